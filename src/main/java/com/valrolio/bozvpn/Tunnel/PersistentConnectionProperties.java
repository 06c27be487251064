/*
 * Keeps one process-wide holder for the WireGuard tunnel object and the GoBackend. A backend must
 * first be handed in through setBackend, which also saves a persistent flag. After that,
 * getBackend returns the held backend. If the field is empty but the flag is set, it builds a new
 * GoBackend from the stored application context. The tunnel object is created lazily on first
 * request.
 */
package com.valrolio.bozvpn.Tunnel;

import android.content.Context;

import com.valrolio.bozvpn.Managers.EncryptedPrefManager;
import com.wireguard.android.backend.GoBackend;

public class PersistentConnectionProperties {

    private static final String BACKEND_INIT_KEY = "backend_initialized";
    
    private GoBackend backend;
    private WgTunnel tunnel;
    private Context context;

    // Private constructor to prevent instantiation
    private PersistentConnectionProperties(Context context) {
        this.context = context;
    }

    public synchronized WgTunnel getTunnel() {
        if (tunnel == null) {
            tunnel = new WgTunnel();
        }
        return tunnel;
    }

    

    public synchronized GoBackend getBackend() {
        if (backend == null) {
            // The saved flag outlives this object, so a later instance can rebuild the backend;
            // with no flag saved the caller gets IllegalStateException.
            if (!isBackendInitialized()) {
                throw new IllegalStateException("Backend not initialized. Call setBackend first.");
            }
            backend = new GoBackend(context);
        }
        return backend;
    }

    public synchronized void setBackend(GoBackend backend) {
        // Once a backend is held, later calls change nothing and do not rewrite the flag.
        if (this.backend == null) {
            this.backend = backend;
            markBackendInitialized();
        }
    }

    // Thread-safe singleton instance
    private static PersistentConnectionProperties mInstance;

    private boolean isBackendInitialized() {
        return "true".equals(EncryptedPrefManager.shared(context).getString(BACKEND_INIT_KEY));
    }

    private void markBackendInitialized() {
        EncryptedPrefManager.shared(context).setString(BACKEND_INIT_KEY, "true");
    }

    public static synchronized PersistentConnectionProperties getInstance(Context context) {
        if (mInstance == null) {
            // The application context is stored rather than the caller's, so the singleton keeps
            // no activity-level context.
            mInstance = new PersistentConnectionProperties(context.getApplicationContext());
        }
        return mInstance;
    }

}

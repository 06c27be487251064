/*
 * Hands out one process-wide instance that makes a random UUID the first time it is asked for the
 * device id and keeps it in the app's preferences. Later calls read the stored id back.
 */
package com.valrolio.bozvpn.Managers;

import android.content.Context;

import java.util.UUID;

public class AllManager {

    private static final AllManager instance = new AllManager();
    private static final String DEVICE_ID_KEY = "deviceIdShared";

    public static AllManager shared() {
        return instance;
    }

    /**
     * An id made once for this device and kept in the app's store.
     */
    public synchronized String getDeviceUniqueId(Context context) {
        EncryptedPrefManager prefs = EncryptedPrefManager.shared(context);
        String id = prefs.getString(DEVICE_ID_KEY);
        // getString returns an empty string for a missing key, so an empty value means no id has
        // been stored yet. The method is synchronized so that two first calls cannot each store a
        // different UUID.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.setString(DEVICE_ID_KEY, id);
        }
        return id;
    }
}

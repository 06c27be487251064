/*
 * Tunnel with a fixed name whose state-change callback does nothing, so transitions go unrecorded
 * here.
 */
package com.valrolio.bozvpn.Tunnel;

import com.wireguard.android.backend.Tunnel;

public class WgTunnel implements Tunnel {

        @Override
        public String getName() {
            return "bozvpnwgtunnel";
        }

        @Override
        public void onStateChange(State newState){

        }
    }

/*
 * Checks, under Robolectric, that TunnelModel pulls the interface and peer fields out of wg-quick
 * text, and that FormatManager writes elapsed time as hh:mm:ss and byte counts in 1024-based
 * units.
 */
package com.valrolio.bozvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valrolio.bozvpn.Managers.FormatManager;
import com.valrolio.bozvpn.Models.TunnelModel;
import com.wireguard.config.InetNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void tunnelModelReadsTheWgQuickFields() throws Exception {
        var model = new TunnelModel("[Interface]\nPrivateKey = cHJpdmF0ZQ==\nAddress = 10.8.0.2/32, fd00::2/128\n"
                + "DNS = 10.8.0.1\n\n[Peer]\nPublicKey = cHVibGlj\nPresharedKey = c2hhcmVk\n"
                + "AllowedIPs = 0.0.0.0/0, ::/0\nEndpoint = 127.0.0.1:51820\n");

        assertEquals("10.8.0.2/32", model.IP);
        assertEquals("10.8.0.1", model.dns);
        assertEquals("cHJpdmF0ZQ==", model.privateKey);
        assertEquals("cHVibGlj", model.publicKey);
        assertEquals("c2hhcmVk", model.preSharedKey);
        assertEquals("127.0.0.1:51820", model.endpoint);
        // List.copyOf keeps the iteration order of allowedIPs, so the peer's networks must come
        // back in the order they were written.
        assertEquals(List.of(InetNetwork.parse("0.0.0.0/0"), InetNetwork.parse("::/0")), List.copyOf(model.allowedIPs));
        // With no [Peer] section the endpoint is null.
        assertNull(new TunnelModel("[Interface]\n").endpoint);
    }

    @Test
    public void formatManagerFormatsElapsedTimeAndBytes() {
        var format = FormatManager.shared();
        // A start time 3723 seconds ago is 1 hour, 2 minutes and 3 seconds, so 01:02:03.
        var elapsed = format.timeDifferenceFormat(System.currentTimeMillis() - (3600 + 2 * 60 + 3) * 1000L);
        assertEquals("01:02:03", elapsed);
        assertEquals("512 B", format.convertBytesToHumanReadable(512));
        // 1536 / 1024 = 1.5, shown with one decimal.
        assertEquals("1.5 KB", format.convertBytesToHumanReadable(1536));
        assertEquals("2.0 MB", format.convertBytesToHumanReadable(2L * 1024 * 1024));
        assertEquals("5.0 GB", format.convertBytesToHumanReadable(5L * 1024 * 1024 * 1024));
    }
}

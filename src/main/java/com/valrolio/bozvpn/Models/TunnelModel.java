/*
 * Parses wg-quick config text line by line into public fields. A line is split at its first '='
 * into a key and a value. The known keys are matched case-sensitively, and lines without '=', such
 * as the [Interface] and [Peer] headers, are skipped. When a key repeats, the last value wins for
 * the single fields, while every AllowedIPs line adds to the collection.
 */
package com.valrolio.bozvpn.Models;

import com.wireguard.config.InetNetwork;
import com.wireguard.config.ParseException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The fields of a wg-quick config text. A key that the text lacks leaves its field null.
 */
public class TunnelModel {

    public String IP;
    public String dns;
    public String privateKey;
    public String publicKey;
    public String preSharedKey;
    public String endpoint;
    public Collection<InetNetwork> allowedIPs = new ArrayList<>();

    /**
     * Keys are trimmed, so "PrivateKey = abc=" gives the key PrivateKey and the value "abc=". The
     * value's own trailing '=' stays, because only the first '=' splits the line.
     */
    public TunnelModel(String conf) {
        // With "\r\n" line ends, the trailing '\r' is removed by the trim of the value, and of the
        // key when the line has no value.
        for (String line : conf.split("\n")) {
            int equals = line.indexOf('=');
            if (equals < 0) {
                continue;
            }
            String key = line.substring(0, equals).trim();
            String value = line.substring(equals + 1).trim();
            String first = value.split(",")[0].trim();
            switch (key) {
                case "Address":
                    IP = first;
                    break;
                case "DNS":
                    dns = first;
                    break;
                case "PrivateKey":
                    privateKey = value;
                    break;
                case "PublicKey":
                    publicKey = value;
                    break;
                case "PresharedKey":
                    preSharedKey = value;
                    break;
                case "Endpoint":
                    endpoint = value;
                    break;
                case "AllowedIPs":
                    for (String network : value.split(",")) {
                        try {
                            allowedIPs.add(InetNetwork.parse(network.trim()));
                        } catch (ParseException exception) {
                            // Wraps the checked ParseException, so a bad entry fails the
                            // constructor with an unchecked exception that names the entry.
                            throw new IllegalArgumentException("Bad AllowedIPs entry: " + network, exception);
                        }
                    }
                    break;
            }
        }
    }
}

/*
 * Replacement for the VPN API server, which cannot be had here. It is not part of the app: tests,
 * the start command and a person run it. GET /connect provisions the device named by x-deviceid
 * (a tunnel address of its own and a fresh key pair and preshared key) and answers
 * {"confFile": "<wg-quick text>"} whose peer is this server, reached at the address the request
 * came to. Run by hand: ApiServer [address ...] (default 127.0.0.1), port 80.
 */
package com.valrolio.bozvpn.apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.wireguard.crypto.KeyPair;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ApiServer implements HttpHandler {

    public static final int PORT = 80;
    public static final int WIREGUARD_PORT = 51820;

    private final KeyPair serverKeys = new KeyPair();
    private final Map<String, String> addresses = new HashMap<>();

    public static void main(String[] args) throws IOException {
        for (String host : args.length > 0 ? args : new String[]{"127.0.0.1"}) {
            start(host, new ApiServer());
            System.out.println("VPN API replacement listening on http://" + host + ":" + PORT);
        }
    }

    /** Serves GET /connect with handler on host:80. */
    public static HttpServer start(String host, ApiServer handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(host, PORT), 0);
        server.createContext("/connect", handler);
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String deviceId = exchange.getRequestHeaders().getFirst("x-deviceid");
        if (!"GET".equals(exchange.getRequestMethod()) || deviceId == null || deviceId.isEmpty()) {
            respond(exchange, 400, "{\"error\":\"GET with an x-deviceid header\"}");
            return;
        }
        KeyPair clientKeys = new KeyPair();
        String conf = "[Interface]\n"
                + "PrivateKey = " + clientKeys.getPrivateKey().toBase64() + "\n"
                + "Address = " + addressOf(deviceId) + "\n"
                + "DNS = 10.8.0.1\n"
                + "\n[Peer]\n"
                + "PublicKey = " + serverKeys.getPublicKey().toBase64() + "\n"
                + "PresharedKey = " + new KeyPair().getPrivateKey().toBase64() + "\n"
                + "AllowedIPs = 0.0.0.0/0\n"
                + "Endpoint = " + exchange.getLocalAddress().getAddress().getHostAddress() + ":" + WIREGUARD_PORT + "\n";
        respond(exchange, 200, new Gson().toJson(Map.of("confFile", conf)));
    }

    /** The tunnel address of a device: 10.8.0.2/32 for the first, the next for each new one. */
    private synchronized String addressOf(String deviceId) {
        return addresses.computeIfAbsent(deviceId, id -> "10.8.0." + (addresses.size() + 2) + "/32");
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package com.valrolio.bozvpn.Managers;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ApisManager {

    private static final ApisManager instance = new ApisManager();
    private static final int TIMEOUT_MILLIS = 15000;

    public static ApisManager shared() {
        return instance;
    }

    /**
     * GET http://ip + path with the given headers; the JSON answer parsed into type. A failed
     * connection or an answer outside 2xx ends the Single with an error; once the subscriber has
     * disposed it (its screen has gone), that error is dropped instead of being undeliverable.
     */
    public <T> Single<T> fetchData(String ip, String path, Map<String, String> headers, Class<T> type) {
        return Single.create(emitter -> {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + ip + path).openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                headers.forEach(connection::setRequestProperty);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " from " + ip + path);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    emitter.onSuccess(new Gson().fromJson(reader, type));
                }
            } catch (Exception exception) {
                emitter.tryOnError(exception);
            } finally {
                connection.disconnect();
            }
        });
    }
}

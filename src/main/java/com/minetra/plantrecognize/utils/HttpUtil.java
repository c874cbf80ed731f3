/*
 * Sends one blocking form POST and returns the whole body as UTF-8 text, so it must be called off
 * the main thread.
 */
package com.minetra.plantrecognize.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    /**
     * Posts the form parameters to the recognition API with the access token and returns the
     * answer's body.
     */
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        // params must already be URL-encoded; the token goes in the query, not the body.
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Ten seconds to connect and thirty to read; passing either limit throws a timeout.
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(30 * 1000);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params.getBytes("UTF-8"));
        }
        // An error status makes getInputStream throw, so failures surface as exceptions, not as
        // bodies.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                body.write(buf, 0, len);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}

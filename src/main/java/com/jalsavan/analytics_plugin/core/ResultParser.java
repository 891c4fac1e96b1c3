/*
 * Sends one batch of events as a JSON POST and reports whether the server accepted it; deviceInfo
 * builds the device part of the body, and read collects the reply text.
 */
package com.jalsavan.analytics_plugin.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalsavan.analytics_plugin.data.DeviceInfo;

public class ResultParser {
    private static final String logTag = ResultParser.class.getSimpleName() + "_plugin";

    /**
     * Posts one batch (json: event name to payloads) to Config.reportUrl with the app key, its type,
     * the device's info (under Config.infoKey) and the request's info (under Config.requestInfoKey).
     * True when the server answers 200 with code 0. Nothing goes out while Config.sendEnabled is
     * off. The secret is not sent: batches go unsigned.
     */
    public static boolean send(Context context, String appKey, String json, String type, String secret) throws JSONException {
        // Checked before anything is built, so a disabled send neither reads device info nor opens
        // a connection.
        if (!Config.sendEnabled) {
            return false;
        }
        JSONObject body = new JSONObject();
        body.put("appKey", appKey);
        body.put("type", type);
        body.put(Config.infoKey, deviceInfo(context));
        // The request info carries the two version values and the send time in milliseconds.
        body.put(Config.requestInfoKey, new JSONObject().put("sdkVersion", Config.sdkVersion)
                .put("pluginVersion", Config.pluginVersion).put("ts", System.currentTimeMillis()));
        // The batch text is parsed again here; text that is not a JSON object throws JSONException
        // to the caller.
        body.put("data", new JSONObject(json));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(Config.reportUrl).openConnection();
            connection.setRequestMethod("POST");
            // Ten seconds each for connecting and for reading; a timeout arrives as an IOException
            // and gives false.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The stream is closed before getResponseCode, so the whole body has been written by
            // then.
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogHelper.log(logTag, "upload refused: " + connection.getResponseCode());
                return false;
            }
            // Accepted only when the reply holds code 0; a missing code reads as -1. A reply that
            // is not JSON throws JSONException, which the IOException catch does not take, so it
            // reaches the caller.
            return new JSONObject(read(connection.getInputStream())).optInt("code", -1) == 0;
        } catch (IOException e) {
            LogHelper.log(logTag, "upload failed: " + e);
            return false;
        } finally {
            // Runs on every path, the early returns included, to release the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JSONObject deviceInfo(Context context) throws JSONException {
        DeviceInfo device = DeviceInfo.getInstance();
        // DeviceInfo is set up on first use, so later calls reuse the same instance.
        if (!device.isInitialized()) {
            DeviceInfo.initializeInstance(context);
        }
        return new JSONObject()
                .put("deviceId", device.getDeviceId(context))
                .put("model", device.getModel())
                .put("manufacturer", device.getManufacturer())
                .put("apiLevel", device.getApiLevel())
                .put("versionName", device.getVersionName(context))
                .put("language", device.getLanguage())
                .put("screen", device.getScreenResolution(context))
                .put("network", device.getNetworkType(context))
                .put("packageName", device.getPackageName(context));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which stops the loop; the bytes are
            // decoded as UTF-8 only once all have arrived.
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

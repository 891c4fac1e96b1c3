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
        if (!Config.sendEnabled) {
            return false;
        }
        JSONObject body = new JSONObject();
        body.put("appKey", appKey);
        body.put("type", type);
        body.put(Config.infoKey, deviceInfo(context));
        body.put(Config.requestInfoKey, new JSONObject().put("sdkVersion", Config.sdkVersion)
                .put("pluginVersion", Config.pluginVersion).put("ts", System.currentTimeMillis()));
        body.put("data", new JSONObject(json));
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(Config.reportUrl).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogHelper.log(logTag, "upload refused: " + c.getResponseCode());
                return false;
            }
            return new JSONObject(read(c.getInputStream())).optInt("code", -1) == 0;
        } catch (IOException e) {
            LogHelper.log(logTag, "upload failed: " + e);
            return false;
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    private static JSONObject deviceInfo(Context context) throws JSONException {
        DeviceInfo d = DeviceInfo.getInstance();
        if (!d.isInitialized()) {
            DeviceInfo.initializeInstance(context);
        }
        return new JSONObject()
                .put("deviceId", d.getDeviceId(context))
                .put("model", d.getModel())
                .put("manufacturer", d.getManufacturer())
                .put("apiLevel", d.getApiLevel())
                .put("versionName", d.getVersionName(context))
                .put("language", d.getLanguage())
                .put("screen", d.getScreenResolution(context))
                .put("network", d.getNetworkType(context))
                .put("packageName", d.getPackageName(context));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

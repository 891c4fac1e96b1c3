/*
 * Builds JSON bodies for ad events and lead forms and POSTs them asynchronously, with one shared
 * OkHttp client, to paths under NewsSdkServer.BASE_URL. report is the common path for events: the
 * typed helpers only fill its ext map, which is nested under "ext". Failures and non-2xx answers
 * are only logged and nothing is retried. Only a sign-up submission can get a callback, which runs
 * on the main thread after a successful answer.
 */
package com.wellatro.newssdk.core.report;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.core.NewsSdkServer;
import com.wellatro.newssdk.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the ad events (show, click, video progress, sign-up, download) and the sign-up forms to
 * the SDK's ad server, one JSON POST each, in the background.
 */
public class AdReporter {
    private static final String TAG = "AdReporter";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    public static void report(AdData adData, String event, Map<String, String> ext) {
        JsonObject body = new JsonObject();
        body.addProperty("adId", adData.id);
        body.addProperty("template", adData.template);
        body.addProperty("position", adData.position);
        body.addProperty("event", event);
        body.addProperty("playPosition", adData.playPosition);
        body.addProperty("loadingTime", adData.loadingTime);
        if (ext != null) {
            // Example: reportVideoPlay gives ext {playId: <uuid>}, sent as "ext":{"playId":"…"};
            // with a null ext the key is left out.
            body.add("ext", new Gson().toJsonTree(ext));
        }
        post("ad/report", body, null);
    }

    /**
     * True only for a non-null ad with a non-empty downloadUrl.
     */
    public static boolean isDownloadAd(AdData adData) {
        return adData != null && !TextUtils.isEmpty(adData.downloadUrl);
    }

    public static void reportVideoPlay(AdData adData, String playId) {
        Map<String, String> ext = new HashMap<>();
        ext.put("playId", playId);
        report(adData, "video_play", ext);
    }

    public static void reportSignUp(AdData adData, boolean success, String signUpId) {
        Map<String, String> ext = new HashMap<>();
        // The outcome goes as the string "true" or "false", like every ext value.
        ext.put("success", String.valueOf(success));
        ext.put("signUpId", signUpId);
        report(adData, "sign_up", ext);
    }

    /** Sends a filled-in lead form; onSent runs on the main thread once the server took it. */
    public static void submitSignUp(AdData adData, String name, String phone, Runnable onSent) {
        JsonObject body = new JsonObject();
        body.addProperty("adId", adData.id);
        body.addProperty("name", name);
        body.addProperty("phone", phone);
        post("ad/signup", body, onSent);
    }

    private static void post(String path, JsonObject body, final Runnable onSent) {
        // The body is the JsonObject's text; the call is queued, so this returns at once and the
        // callbacks run on OkHttp's threads.
        Request request = new Request.Builder().url(NewsSdkServer.BASE_URL + path)
                .post(RequestBody.create(JSON, body.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d(TAG, path + " not sent: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // The body is never read, so the response is closed right away; only the success
                // flag is kept.
                response.close();
                if (ok && onSent != null) {
                    // Handed to the main looper because onSent may touch the UI; AdBaseView's form
                    // submitter shows a toast.
                    new Handler(Looper.getMainLooper()).post(onSent);
                } else if (!ok) {
                    LogUtil.d(TAG, path + " refused: " + response.code());
                }
            }
        });
    }
}

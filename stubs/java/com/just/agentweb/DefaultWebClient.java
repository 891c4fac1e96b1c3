/*
 * Stand-in for AgentWeb 4.x's com.just.agentweb.DefaultWebClient: the WebViewClient AgentWeb sets
 * on its WebView. Web and asset links stay in the page (the app's client is asked first); links to
 * other apps (tel:, market:, ...) are opened directly, after asking, or not at all
 * (OpenOtherPageWays), and links no app handles are dropped when interceptUnkownUrl() was set.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity activity;
    private final android.webkit.WebViewClient client;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient client, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.client = client;
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("file") || scheme.equals("about") || scheme.equals("data")) {
            return client != null && client.shouldOverrideUrlLoading(view, request);
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (ways == OpenOtherPageWays.DERECT) {
            activity.startActivity(intent);
        } else if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否打开其他应用？")
                    .setPositiveButton("打开", (d, w) -> activity.startActivity(intent))
                    .setNegativeButton("取消", null)
                    .show();
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (client != null) client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (client != null) client.onPageFinished(view, url);
    }
}

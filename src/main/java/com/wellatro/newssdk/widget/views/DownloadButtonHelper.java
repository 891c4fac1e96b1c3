/*
 * Binds an ad to a text button and, on a tap, queues the ad's download URL with the system
 * DownloadManager, switches the button to a disabled in-progress label and reports the start to an
 * optional callback. bind must run before the first tap, because the click handler reads the URL
 * and title from the fields that bind sets.
 */
package com.wellatro.newssdk.widget.views;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellatro.ad.data.AdData;

/**
 * Drives a download ad's button: a tap hands the ad's app to the system's DownloadManager.
 */
public class DownloadButtonHelper {
    private final TextView button;
    private final DownloadCallback callback;
    private AdData adData;
    private String source;

    public DownloadButtonHelper(TextView button, DownloadCallback callback) {
        this.button = button;
        this.callback = callback;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
    }

    public void bind(AdData adData, String source) {
        this.adData = adData;
        this.source = source;
        // Re-enables the button, since a started download leaves it disabled; binding again, for
        // the same ad or a new one, resets it.
        button.setEnabled(true);
        // A null or empty buttonText falls back to the default download label, because
        // TextUtils.isEmpty treats both as empty.
        button.setText(TextUtils.isEmpty(adData.buttonText) ? "立即下载" : adData.buttonText);
    }

    private void startDownload() {
        DownloadManager manager = (DownloadManager) button.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // VISIBLE_NOTIFY_COMPLETED keeps the system notification on screen while downloading and
        // after the download completes.
        manager.enqueue(new DownloadManager.Request(Uri.parse(adData.downloadUrl))
                .setTitle(adData.title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
        button.setText("下载中");
        // Disabling stops repeat taps from queuing the same download again until the next bind.
        button.setEnabled(false);
        // The callback is optional; with a null one the download still starts and only the report
        // is skipped.
        if (callback != null) {
            callback.onDownloadStart(adData, source);
        }
    }

    public interface DownloadCallback {
        void onDownloadStart(AdData adData, String source);
    }
}

/*
 * Decides which action panel an ad uses. getPanelType reads the ad's template name, button text
 * and gallery size. createPanelView turns that result and the download check into one of three
 * panel layouts and inflates it. The two methods are static and keep no state.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.core.report.AdReporter;

public class AdPanelHelper {
    /**
     * Panel type codes; getPanelType only ever returns TYPE_NORMAL or TYPE_VIDEO_BUTTON.
     */
    public static int TYPE_NONE = -1;
    public static int TYPE_NORMAL = 0;
    public static int TYPE_VIDEO_BUTTON = 1;
    public static int TYPE_DOWNLOAD = 2;

    /**
     * Returns TYPE_NORMAL for a null ad or an empty template name. For example, video_addbutton1
     * with button text gives TYPE_VIDEO_BUTTON. With no text but 4 gallery images it gives
     * TYPE_NORMAL, and with no text and 3 images it gives TYPE_VIDEO_BUTTON.
     */
    public static int getPanelType(AdData adData) {
        if (adData == null || TextUtils.isEmpty(adData.templateName)) {
            return TYPE_NORMAL;
        }
        // Stays -1 for any template name not listed. video_channel_2 sets 1, which also ends in
        // TYPE_NORMAL.
        int type = -1;
        switch (adData.templateName) {
            case "video_channel_2":
                type = 1;
                break;
            case "video_addbutton1":
                type = 0;
                break;
        }

        // 只有 video_addbutton1 模板才使用视频按钮面板，除非按钮文案为空且带有图集
        if (type == 0 && (!TextUtils.isEmpty(adData.videoButtonText) || !hasImageList(adData))) {
            return TYPE_VIDEO_BUTTON;
        }

        return TYPE_NORMAL;
    }

    /**
     * Checks the video button type before the download check, so a video_addbutton1 ad gets the
     * video button panel even when it is a download ad.
     */
    public static View createPanelView(Context context, AdData adData) {
        final int resId;

        if (getPanelType(adData) == TYPE_VIDEO_BUTTON) {
            resId = R.layout.ad_panel_video_btn;
        } else if (AdReporter.isDownloadAd(adData)) {
            resId = R.layout.ydsdk_ad_panel_download;
        } else {
            resId = R.layout.ydsdk_ad_panel;
        }

        // Inflates with a null parent, so the panel is not attached here and the caller must add
        // it.
        return LayoutInflater.from(context).inflate(resId, null);
    }

    private static boolean hasImageList(AdData adData) {
        // Needs a non-null gallery with at least 4 URLs; with 3 or fewer, the video button panel
        // is kept.
        return adData.galleryImageUrls != null && adData.galleryImageUrls.length >= 4;
    }
}

/*
 * Shows a video ad that can add a row of four gallery images beneath the video. bindAd shows that
 * row only when the ad has at least four gallery URLs, and otherwise hides it. onClick splits
 * clicks into three cases: the toggle button, the video play button, and everything else.
 * Everything else counts as an ad click that notifies the listener, reports the click and runs the
 * ad's action.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.core.report.AdReporter;
import com.wellatro.newssdk.utils.image.ImageLoader2;

import java.util.UUID;

public class AdCardView07 extends AdVideoView {
    /**
     * Can be null when the layout has no image row; every use checks for that first.
     */
    private View bottomLine;

    public AdCardView07(Context mContext, View view) {
        super(mContext, view);
    }

    private boolean hasBottomImages() {
        // Uses the same at-least-4 rule as AdPanelHelper's gallery check, so the panel choice and
        // this row agree on which ads have a gallery.
        return adCard.galleryImageUrls != null && adCard.galleryImageUrls.length >= 4;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bottomLine = findViewById(R.id.ad_bottom_imgLine);
        // Gives the image row the same click and touch handling as the rest of the view.
        if (bottomLine != null) {
            bottomLine.setOnClickListener(this);
            bottomLine.setOnTouchListener(this);
        }
    }

    @Override
    public void bindAd(AdData adData) {
        // The parent binding runs first so adCard holds the new ad before the gallery is checked.
        super.bindAd(adData);
        // Skips the gallery entirely when no ad is bound or the layout has no image row.
        if (adCard != null && bottomLine != null) {
            if (hasBottomImages()) {
                bottomLine.setVisibility(View.VISIBLE);
                // Indexes 0 to 3 are in range because hasBottomImages required length of at least
                // 4; any URLs beyond the fourth are ignored.
                ImageLoader2.loadRatioImage(findViewById(R.id.bottom_img1), adCard.galleryImageUrls[0]);
                ImageLoader2.loadRatioImage(findViewById(R.id.bottom_img2), adCard.galleryImageUrls[1]);
                ImageLoader2.loadRatioImage(findViewById(R.id.bottom_img3), adCard.galleryImageUrls[2]);
                ImageLoader2.loadRatioImage(findViewById(R.id.bottom_img4), adCard.galleryImageUrls[3]);
            } else {
                // Hides the row on rebind too, so a reused view does not keep a previous ad's
                // gallery.
                bottomLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_news_list_template_7;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Looks the toggle button up again and passes it with this view to the toggle handler.
        if (id == R.id.btnToggle) {
            onToggleClick(this, findViewById(R.id.btnToggle));
        } else if (id == R.id.video_play_button && adCard != null) {
            // Reports a play, under a new random id, only when the ad has a video URL and
            // playVideo(false) returns true.
            if (!TextUtils.isEmpty(adCard.videoUrl)
                    && playVideo(false)) {
                AdReporter.reportVideoPlay(adCard, UUID.randomUUID().toString());
            }
        } else {
            // Any other clicked view counts as an ad click; the listener is told the clicked
            // view's position first.
            if (adActionListener != null) {
                adActionListener.onItemClick(getAdView(),
                        adCard.getPosition());
            }
            reportClick();
            performAdAction();
        }
    }

}

/*
 * Shows a video ad with a download button. initViews hands the button to a DownloadButtonHelper
 * along with the inherited download callback. bindAd passes the bound ad and the report source to
 * that helper after the parent binding.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.widget.views.DownloadButtonHelper;

public class AdCardView41 extends AdVideoView {
    /**
     * Created in initViews; bindAd uses it, so it depends on initViews having run first.
     */
    private DownloadButtonHelper downloadHelper;

    /**
     * Builds the view with a null row view, so it is in no row.
     */
    public AdCardView41(Context mContext) {
        this(mContext, null);
    }

    /**
     * Passes the row view straight to the video base view.
     */
    public AdCardView41(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initViews() {
        super.initViews();

        TextView button = findViewById(R.id.downloadBtn);
        // The helper owns the button, and its events go to the inherited download callback.
        downloadHelper = new DownloadButtonHelper(button, downloadCallback);
    }

    @Override
    public void bindAd(AdData adData) {
        super.bindAd(adData);
        // Runs after the parent binding, so the helper gets the same ad just bound to the view.
        downloadHelper.bind(adData, reportSource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_news_list_template_41;
    }
}

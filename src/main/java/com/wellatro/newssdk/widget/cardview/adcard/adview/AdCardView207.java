/*
 * Shows the AdCardView07 video ad with its own layout, no margin and the title background always
 * visible. The player is muted whenever the view is attached to a window and whenever it is shown.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.view.View;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;

public class AdCardView207 extends AdCardView07 {

    public AdCardView207(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initViews() {
        // Only delegates; the image row wiring comes from AdCardView07.
        super.initViews();
    }


    @Override
    public void bindAd(AdData adData) {
        super.bindAd(adData);
        // Set on every bind, after the parent binding and gallery handling.
        findViewById(R.id.title_background).setVisibility(View.VISIBLE);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Mutes after the parent's onShown, so playback started there stays silent.
        videoPlayer.setMute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ad_news_list_template_207;
    }

    @Override
    protected int getMarginResource() {
        // Returns 0 in place of a margin resource.
        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Mutes again on each attach, so a reattached row starts silent too.
        videoPlayer.setMute(true);
    }


}

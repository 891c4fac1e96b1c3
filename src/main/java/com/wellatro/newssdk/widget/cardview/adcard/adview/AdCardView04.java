/*
 * Shows an ad with a small image beside its text. initViews finds the image and routes its clicks
 * to this view's own click handling. loadImages fills it from the bound ad's image URL.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.utils.image.ImageLoader2;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseView;

public class AdCardView04 extends AdBaseView {
    /**
     * Package-private, set in initViews.
     */
    ImageView smallImage;

    public AdCardView04(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        smallImage = findViewById(R.id.small_image);
        // Clicks on the image reach this view's onClick, so tapping the picture acts like tapping
        // the ad.
        smallImage.setOnClickListener(this);
    }

    @Override
    public void loadImages() {
        // Uses the plain loader, not the ratio loader used for large images.
        ImageLoader2.loadImage(smallImage, adCard.getImageUrl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ydsdk_ad_news_list_template_4;
    }
}

/*
 * Shows an ad with one large image scaled by ratio. initViews finds the image and a title
 * background in the template layout, and loadImages fills the image from the bound ad's image URL.
 * AdCardView11 and AdCardView15 reuse this lookup and loading with their own layouts.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.view.View;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.utils.image.ImageLoader2;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseView;
import com.wellatro.newssdk.widget.views.YdRatioImageView;

public class AdCardView03 extends AdBaseView {
    /**
     * Found in initViews, which sets these fields from the inflated template.
     */
    protected YdRatioImageView largeImage;
    /**
     * Looked up here but not otherwise used in this class.
     */
    protected View titleBackground;

    public AdCardView03(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        largeImage = findViewById(R.id.large_image);
        titleBackground = findViewById(R.id.title_background);
    }

    @Override
    public void loadImages() {
        // Loads through the ratio loader, so the image keeps its aspect ratio; adCard must already
        // be bound.
        ImageLoader2.loadRatioImage(largeImage, adCard.getImageUrl());
    }

    @Override
    protected int getLayoutId() {
        // Subclasses override this to reuse the same view lookups with other layouts.
        return R.layout.ydsdk_ad_news_list_template_3;
    }
}

/*
 * Shows an ad with up to three images in a row. initViews collects three image slots, and
 * loadImages fills them in order from the ad's image URLs, skipping empty ones.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.utils.image.ImageLoader2;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseView;

/**
 * 多图广告
 */
public class AdCardView40 extends AdBaseView {
    /**
     * Always holds exactly three slots once initViews has run.
     */
    ImageView[] newsImages;

    public AdCardView40(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        newsImages = new ImageView[3];
        newsImages[0] = findViewById(R.id.news_img1);
        newsImages[1] = findViewById(R.id.news_img2);
        newsImages[2] = findViewById(R.id.news_img3);
    }

    @Override
    public void loadImages() {
        // A null image list loads nothing and leaves all slots as they are.
        if (adCard.imageUrls != null) {
            // Caps the count at the three slots: 5 URLs load 3, while 2 URLs load only the first
            // two slots.
            int size = adCard.imageUrls.length < 3 ? adCard.imageUrls.length : 3;

            for (int i = 0; i < size; i++) {
                String imageUrl = adCard.imageUrls[i];
                // An empty URL leaves that slot untouched, and the loop moves on to the next
                // index.
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }

                ImageLoader2.loadImage(newsImages[i], imageUrl);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Template layout that must contain news_img1 to news_img3.
        return R.layout.ydsdk_ad_news_list_template_40;
    }
}

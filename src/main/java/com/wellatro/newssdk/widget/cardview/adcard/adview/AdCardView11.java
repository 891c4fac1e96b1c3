/*
 * Reuses AdCardView03's large image lookup and loading with a different template layout.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.view.View;

import com.wellatro.newssdk.R;

public class AdCardView11 extends AdCardView03 {

    public AdCardView11(Context context, View view) {
        super(context, view);
    }

    @Override
    protected int getLayoutId() {
        // This is the only change from AdCardView03.
        return R.layout.ad_news_list_template_11;
    }
}

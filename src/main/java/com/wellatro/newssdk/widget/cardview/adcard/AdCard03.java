/*
 * Builds a list row for an ad that shows one large image. A row is either inflated from the shared
 * ad wrapper layout or taken as an existing view. The large image view is looked up once in the
 * constructor. createViewHolder pairs the row with an AdCardView03 template inside an
 * AdCardWrapper, and subclasses swap in other templates.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView03;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;
import com.wellatro.newssdk.widget.views.YdRatioImageView;

public class AdCard03 extends AdBaseCard {
    /**
     * Set only in the constructor from the row view; it is null if the row has no view with that
     * id.
     */
    protected YdRatioImageView largeImage;

    public AdCard03(MultipleItemQuickAdapter adapter, View view) {
        super(adapter, view);
        largeImage = view.findViewById(R.id.large_image);
    }

    public AdCard03(MultipleItemQuickAdapter adapter, ViewGroup parent) {
        // Inflates with attachToRoot false, so the row is not added to parent here and the list
        // can attach it itself.
        this(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
    }

    @Override
    protected AdCardContract createViewHolder(View view) {
        // Each call builds a new template view on the given view, using the row's context, and
        // wraps it so callers only see AdCardContract.
        return new AdCardWrapper(new AdCardView03(itemView.getContext(), view));
    }
}

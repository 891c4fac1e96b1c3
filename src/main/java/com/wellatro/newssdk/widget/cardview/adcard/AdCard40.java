/*
 * Builds a list row for an ad that shows several images. The row is either inflated from the
 * shared wrapper layout or passed in already built. createViewHolder pairs it with the
 * AdCardView40 template through AdCardWrapper.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView40;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;

/**
 * 多图广告卡片
 */
public class AdCard40 extends AdBaseCard {

    /**
     * Takes a row view that has already been inflated; the base card handles everything else.
     */
    public AdCard40(MultipleItemQuickAdapter adapter, View view) {
        super(adapter, view);
    }

    public AdCard40(MultipleItemQuickAdapter adapter, ViewGroup parent) {
        // Inflates the shared wrapper layout without attaching it to parent.
        this(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
    }

    @Override
    protected AdCardContract createViewHolder(View view) {
        // Each call wraps a fresh AdCardView40 built on the given view.
        return new AdCardWrapper(new AdCardView40(itemView.getContext(), view));
    }
}

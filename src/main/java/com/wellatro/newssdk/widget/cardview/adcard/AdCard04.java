/*
 * Builds a list row for an ad with a small side image, using the same wrapper layout as the other
 * ad cards. createViewHolder ties the row to an AdCardView04 template behind an AdCardWrapper, so
 * the card's only difference from its siblings is that template.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView04;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;

public class AdCard04 extends AdBaseCard {

    public AdCard04(MultipleItemQuickAdapter adapter, View view) {
        super(adapter, view);
    }

    public AdCard04(MultipleItemQuickAdapter adapter, ViewGroup parent) {
        // Inflates the shared wrapper layout without attaching it, leaving attachment to the list.
        this(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
    }

    @Override
    protected AdCardContract createViewHolder(View view) {
        // Returns a new wrapper around a fresh AdCardView04 on each call.
        return new AdCardWrapper(new AdCardView04(itemView.getContext(), view));
    }
}

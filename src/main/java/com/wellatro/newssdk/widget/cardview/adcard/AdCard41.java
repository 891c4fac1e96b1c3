/*
 * Builds a download ad row with video, using the AdCardView41 template inside AdCardWrapper. Its
 * only constructor inflates the shared wrapper layout itself.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView41;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;

public class AdCard41 extends AdBaseCard {

    public AdCard41(MultipleItemQuickAdapter adapter, ViewGroup parent) {
        // Hands the unattached inflated layout straight to AdBaseCard, since there is no View
        // constructor to chain through.
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
    }

    @Override
    protected AdCardContract createViewHolder(View view) {
        // Each call wraps a new AdCardView41 on the given view.
        return new AdCardWrapper(new AdCardView41(itemView.getContext(), view));
    }
}

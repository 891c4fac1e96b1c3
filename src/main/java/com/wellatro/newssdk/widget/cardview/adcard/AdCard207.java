/*
 * Builds a muted video ad row on top of AdCard07, sharing its row setup and large image lookup.
 * createViewHolder swaps in AdCardView207, and binding is passed to the parent unchanged.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView207;

public class AdCard207 extends AdCard07 {

    public AdCard207(MultipleItemQuickAdapter adapter, View view) {
        super(adapter, view);
    }

    public AdCard207(MultipleItemQuickAdapter adapter, ViewGroup parent) {
        // Inflates the shared wrapper unattached, then runs the View constructor chain through
        // AdCard07 and AdCard03.
        this(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
    }


    @Override
    protected AdCardContract createViewHolder(View view) {
        // Overrides AdCard07's template with AdCardView207 on each call.
        return new AdCardWrapper(new AdCardView207(itemView.getContext(), view));
    }

    @Override
    public void bindAdData(AdData adData, String channelId) {
        // Only delegates, so binding behaves exactly as in AdCard07.
        super.bindAdData(adData, channelId);
    }
}

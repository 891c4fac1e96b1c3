/*
 * Builds the sign-up form ad row on top of AdCard11, using the AdCardView15 template and inflating
 * the shared wrapper layout when given a parent. Binding ad data is left entirely to the inherited
 * path.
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
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView15;

public class AdCard15 extends AdCard11 {

    public AdCard15(MultipleItemQuickAdapter adapter, View view) {
        super(adapter, view);
    }

    public AdCard15(MultipleItemQuickAdapter adapter, ViewGroup parent) {
        // Inflates the shared wrapper layout unattached and passes it to the View constructor.
        this(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
    }


    @Override
    protected AdCardContract createViewHolder(View view) {
        // Supplies the form template, so name and phone inputs come from AdCardView15.
        return new AdCardWrapper(new AdCardView15(itemView.getContext(), view));
    }

    @Override
    public void bindAdData(AdData adData, String channelId) {
        // Adds nothing to the parent's binding; the ad data and channel id pass straight through.
        super.bindAdData(adData, channelId);
    }
}

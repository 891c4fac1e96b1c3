/*
 * Builds a video ad row by reusing AdCard03's constructors, including its large image lookup,
 * while swapping in the AdCardView07 video template. The row can come from an existing view or
 * from inflating the shared wrapper layout.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView07;

public class AdCard07 extends AdCard03 {

    public AdCard07(MultipleItemQuickAdapter adapter, View view) {
        super(adapter, view);
    }

    public AdCard07(MultipleItemQuickAdapter adapter, ViewGroup parent) {
        // Inflates without attaching, then goes through the View constructor so AdCard03's setup
        // still runs.
        this(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
    }

    @Override
    protected AdCardContract createViewHolder(View view) {
        // Overrides AdCard03's choice, so this card's rows get the video template.
        return new AdCardWrapper(new AdCardView07(itemView.getContext(), view));
    }
}

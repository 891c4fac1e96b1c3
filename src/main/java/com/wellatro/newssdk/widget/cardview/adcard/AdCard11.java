/*
 * Makes an AdCard03 variant whose rows use the AdCardView11 template. It only takes an already
 * built row view.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.View;

import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;
import com.wellatro.newssdk.widget.cardview.adcard.adview.AdCardView11;

public class AdCard11 extends AdCard03 {

    public AdCard11(MultipleItemQuickAdapter adapter, View view) {
        super(adapter, view);
    }

    @Override
    protected AdCardContract createViewHolder(View view) {
        // Replaces the large image template with AdCardView11 for every row this card creates.
        return new AdCardWrapper(new AdCardView11(itemView.getContext(), view));
    }
}

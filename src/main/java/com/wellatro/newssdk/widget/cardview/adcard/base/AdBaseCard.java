/*
 * Holds an ad card in a feed row. The constructor asks the subclass for the card through
 * createViewHolder and wires the card's dislike to removing the row. bindAdData passes the channel
 * and the adapter's ad listener to the card's view before binding the ad.
 */
package com.wellatro.newssdk.widget.cardview.adcard.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCallbacks;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.wrapper.AdCardWrapper;

/**
 * A feed row holding an ad card; the subclass builds the card's view for its template.
 */
public abstract class AdBaseCard extends RecyclerView.ViewHolder {
    protected final MultipleItemQuickAdapter adapter;
    protected final AdCardContract adCardView;

    public AdBaseCard(final MultipleItemQuickAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Runs during this constructor, so the subclass's own fields are not yet set when
        // createViewHolder is called.
        adCardView = createViewHolder(view);
        // A disliked ad leaves the feed.
        adCardView.setDislikeCallback(new AdCallbacks.DislikeCallback() {
            @Override
            public void onDislike() {
                // The position is read at dislike time; remove ignores NO_POSITION.
                adapter.remove(getAdapterPosition());
            }
        });
    }

    protected abstract AdCardContract createViewHolder(View view);

    public void bindAdData(AdData adData, String channelId) {
        AdBaseView adView = (AdBaseView) adCardView.getAdView();
        adView.reportSource = channelId;
        // Read from the adapter on each bind, so a listener set after the row was built applies
        // from its next bind; both values are set before the ad is bound.
        adView.adActionListener = adapter.getAdActionListener();
        ((AdCardWrapper) adCardView).bindAd(adData);
    }
}

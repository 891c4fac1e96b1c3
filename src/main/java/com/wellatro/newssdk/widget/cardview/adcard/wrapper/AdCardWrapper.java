/*
 * Wraps one AdBaseView behind AdCardContract, so cards see one interface whatever template they
 * use. Every method forwards to the wrapped view.
 */
package com.wellatro.newssdk.widget.cardview.adcard.wrapper;

import android.view.View;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCallbacks;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseView;

/**
 * AdBaseView的封装类，统一了对外调用接口
 */
public class AdCardWrapper implements AdCardContract {

    /**
     * Set only by the one-argument constructor.
     */
    private AdBaseView adView;

    /**
     * Leaves adView null.
     */
    public AdCardWrapper() { }

    public AdCardWrapper(AdBaseView adView) {
        this.adView = adView;
    }

    public void bindAd(AdData adData) {
        // Forwards the data to the view's setAdvertisementCard.
        adView.setAdvertisementCard(adData);
    }

    @Override
    public View getAdView() {
        // Returns the template view itself, so the caller can add it to a layout.
        return adView;
    }

    @Override
    public void setDislikeCallback(AdCallbacks.DislikeCallback callback) {
        // Forwards the callback to the wrapped view.
        adView.setDislikeCallback(callback);
    }
}

/*
 * Is the interface the ad cards use to reach a template view. It exposes the template as a View
 * and lets the caller set a dislike callback. It also declares the listener that templates notify
 * when an ad is shown or clicked.
 */
package com.wellatro.newssdk.widget.cardview.adcard.callback;

import android.view.View;

/**
 * 广告的抽象类
 */
public interface AdCardContract {

    View getAdView();

    void setDislikeCallback(AdCallbacks.DislikeCallback callback);

    /**
     * AdCardView07 calls onItemClick with the view and the ad's position when the ad area is
     * tapped.
     */
    interface AdActionListener {

        void onItemShow(View itemView, int position);

        void onItemClick(View itemView, int position);
    }
}

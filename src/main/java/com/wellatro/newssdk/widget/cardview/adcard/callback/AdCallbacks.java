/*
 * Holds the callback invoked when a user dislikes an ad; AdCardContract.setDislikeCallback takes
 * it.
 */
package com.wellatro.newssdk.widget.cardview.adcard.callback;

public interface AdCallbacks {
    interface DislikeCallback {
        void onDislike();
    }
}

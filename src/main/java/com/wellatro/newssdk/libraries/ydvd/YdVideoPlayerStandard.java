/*
 * Wraps JiaoZi's JzvdStd for the SDK's ad and feed videos. Each JiaoZi state callback first runs
 * JiaoZi's own handling, then records the state in the public currentState using the constants
 * below and forwards it to the one OnStatusChangeListener, if set. Sound is kept in the muted flag
 * and applied in onPrepared, because mediaInterface only takes a volume once playback is set up.
 * initForAd hides the start and fullscreen buttons, and the start button stays hidden through
 * every later visibility change.
 */
package com.wellatro.newssdk.libraries.ydvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * The SDK's video player, handed on to JiaoZi's JzvdStd: JiaoZi's state changes become the
 * OnStatusChangeListener events, and currentState keeps the SDK's numbering (2 = playing).
 */
public class YdVideoPlayerStandard extends JzvdStd {
    /**
     * currentState starts at 0 (NORMAL) by Java default and only reset sets it back to 0; 3 and 4
     * are not used by this class.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Points at the same view as JiaoZi's posterImageView and is set in init.
     */
    public ImageView thumbImageView;
    public int currentState;
    private OnStatusChangeListener listener;
    private boolean forAd;
    private boolean muted;
    private boolean feedStyle;

    public YdVideoPlayerStandard(Context context) {
        super(context);
    }

    public YdVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The SDK's screen modes (0 normal, 1 in a list, 2 fullscreen, 3 tiny) in JiaoZi's. */
    public static int toJzScreen(int screen) {
        // Example: 2 (fullscreen) gives 1 and 3 (tiny) gives 2; 0 and 1 both give SCREEN_NORMAL,
        // so an in-list player is a normal one to JiaoZi.
        return screen >= 2 ? screen - 1 : SCREEN_NORMAL;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Set after super.init, which creates posterImageView.
        thumbImageView = posterImageView;
    }

    /** Ads start from the card's own play button and don't go fullscreen. */
    public void initForAd() {
        forAd = true;
        fullscreenButton.setVisibility(GONE);
        startButton.setVisibility(GONE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // JiaoZi calls this on its state changes with its own choice for the start button; ad
        // players always get GONE, so the card's play button stays the only one.
        super.setAllControlsVisiblity(topCon, bottomCon, forAd ? GONE : startBtn, loadingPro,
                posterImg, bottomPro, retryLayout);
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setUp(String url, int screen, Object[] objects) {
        JZDataSource dataSource = new JZDataSource(url);
        dataSource.objects = objects;
        setUp(dataSource, toJzScreen(screen));
    }

    /** A feed video doesn't keep the audio focus from other apps. */
    public void setFeedStyle(boolean feedStyle) {
        this.feedStyle = feedStyle;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (feedStyle) {
            // Gives the audio focus back, using JiaoZi's focus listener, so a feed video doesn't
            // hold it.
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    public void mute() {
        // mediaInterface is null before playback is set up, so muting then does nothing; setMuted
        // together with onPrepared covers that case.
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    public void unmute() {
        if (mediaInterface != null) {
            mediaInterface.setVolume(1f, 1f);
        }
    }

    /** Remembered for when the media is ready (volume can't be set before). */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setMute(boolean mute) {
        setMuted(mute);
        if (mute) {
            mute();
        } else {
            unmute();
        }
    }

    /** Ends the playback, if any. */
    public void release() {
        // A player that never started or was already reset is left alone, and its listener gets no
        // onRelease.
        if (currentState != CURRENT_STATE_NORMAL) {
            reset();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Reapplies the remembered sound state now that mediaInterface can take a volume.
        setMute(muted);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        currentState = CURRENT_STATE_PREPARING;
        if (listener != null) {
            listener.onPrepare();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        currentState = CURRENT_STATE_PLAYING;
        if (listener != null) {
            listener.onPlay();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // JiaoZi's timer ticks before the media knows its length; only real progress goes on.
        if (listener != null && duration > 0) {
            listener.onProgress(progress, position, duration);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        currentState = CURRENT_STATE_PAUSE;
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        currentState = CURRENT_STATE_ERROR;
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        if (listener != null) {
            listener.onAutoComplete();
            // onPlayStopped comes both here and from a reset of an active player; completion
            // leaves currentState at 6, so a later reset sends it again.
            listener.onPlayStopped();
        }
    }

    @Override
    public void reset() {
        // Read before super.reset and the state change, so the listener hears onRelease and
        // onPlayStopped only when something was playing or prepared.
        boolean active = currentState != CURRENT_STATE_NORMAL;
        super.reset();
        currentState = CURRENT_STATE_NORMAL;
        if (active && listener != null) {
            listener.onRelease();
            listener.onPlayStopped();
        }
    }

    public interface OnStatusChangeListener {
        void onPlay();

        void onProgress(int progress, long position, long duration);

        void onError();

        void onAutoComplete();

        void onPause();

        void onPrepare();

        void onRelease();

        void onPlayStopped();
    }
}

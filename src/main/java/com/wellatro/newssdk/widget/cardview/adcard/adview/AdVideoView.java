/*
 * Adds video playback to an ad card. initViews finds the container, play button, optional sound
 * toggle and panel container, then builds a widget.views.AdVideoView into the container and keeps
 * its player. bindAd passes the ad to that video view and rebuilds the action panel. A tap on the
 * play button starts the video through playVideo and reports it with a new play id. When a video
 * completes, its view is released and marked dropped, and the next play builds and binds a fresh
 * view before starting.
 */
package com.wellatro.newssdk.widget.cardview.adcard.adview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.core.report.AdReporter;
import com.wellatro.newssdk.libraries.ydvd.YdVideoPlayerStandard;
import com.wellatro.newssdk.widget.cardview.adcard.AdPanelHelper;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseView;

import java.util.UUID;

/**
 * Base of the video ad templates (07, 207, 41): plays the ad's video in a widget.views.AdVideoView
 * (one ad video at a time, with its progress reports) from the card's play button, and shows the
 * action panel AdPanelHelper picks where the template has room for one.
 */
public abstract class AdVideoView extends AdBaseView {
    private static int lastInstanceId;
    /**
     * Taken from a static counter, so the first card built gets 1 and the next 2; it goes to the
     * video view and to startPlayback to tell this card's video from others.
     */
    private final int instanceId = ++lastInstanceId;
    private ViewGroup videoContainer;
    private com.wellatro.newssdk.widget.views.AdVideoView videoView;
    protected YdVideoPlayerStandard videoPlayer;
    private View playButton;
    private ViewGroup panelContainer;
    /** Stopped by another ad's video: the next play takes a new, registered video view. */
    private boolean dropped;

    public AdVideoView(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        videoContainer = findViewById(R.id.ad_video_container);
        playButton = findViewById(R.id.video_play_button);
        playButton.setOnClickListener(this);
        View toggle = findViewById(R.id.btnToggle);
        // btnToggle is optional in the layout.
        if (toggle != null) {
            toggle.setOnClickListener(this);
        }
        panelContainer = findViewById(R.id.ad_panel_container);
        createVideoView();
    }

    private void createVideoView() {
        // Empties the container first, so a rebuild replaces the old video view; videoPlayer then
        // points at the new view's player.
        videoContainer.removeAllViews();
        videoView = com.wellatro.newssdk.widget.views.AdVideoView.create(getContext(), instanceId);
        videoContainer.addView(videoView);
        videoPlayer = videoView.findViewById(R.id.jcps_video);
        videoView.setVideoCallback(new com.wellatro.newssdk.widget.views.AdVideoView.VideoCallback() {
            @Override
            public void onPlayStopped() {
                // Brings the play button back whenever playback stops, since playVideo hides it.
                playButton.setVisibility(VISIBLE);
            }

            @Override
            public void onComplete() {
                dropped = true;
                videoView.releasePlayer();
            }
        });
    }

    @Override
    public void bindAd(AdData adData) {
        super.bindAd(adData);
        videoView.bindData(adData, adData.getPosition());
        if (panelContainer != null) {
            // Rows are recycled, so the previous ad's panel is removed before the new one goes in.
            panelContainer.removeAllViews();
            View panel = AdPanelHelper.createPanelView(getContext(), adData);
            panelContainer.addView(panel);
            TextView action = panel.findViewById(R.id.ad_panel_btn);
            // The ad's own text replaces the panel button's only for the video-button panel type,
            // and only when it is not empty.
            if (AdPanelHelper.getPanelType(adData) == AdPanelHelper.TYPE_VIDEO_BUTTON
                    && !TextUtils.isEmpty(adData.videoButtonText)) {
                action.setText(adData.videoButtonText);
            }
            // A panel tap goes to onClick, which passes it to AdBaseView's click handling: the
            // report, then the ad's action.
            action.setOnClickListener(this);
        }
    }

    /** Starts the ad's video unless it is playing already; true when it starts. */
    protected boolean playVideo(boolean muted) {
        // A paused, preparing or finished player is started again; only PLAYING counts as running.
        if (videoPlayer.currentState == YdVideoPlayerStandard.CURRENT_STATE_PLAYING) {
            return false;
        }
        if (dropped) {
            dropped = false;
            createVideoView();
            // Rebinds with adCard, the ad of the last bind, because the new view has no data.
            videoView.bindData(adCard, adCard.getPosition());
        }
        playButton.setVisibility(GONE);
        videoView.startPlayback(muted, instanceId);
        return true;
    }

    /** Sound on and off; the toggle shows selected while muted. */
    protected void onToggleClick(AdVideoView view, View toggle) {
        // Example: an unselected toggle becomes selected when tapped and the player is muted; a
        // second tap unselects it and unmutes.
        toggle.setSelected(!toggle.isSelected());
        view.videoPlayer.setMute(toggle.isSelected());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.video_play_button) {
            if (!TextUtils.isEmpty(adCard.videoUrl) && playVideo(false)) {
                // Reported only when the ad has a video and playback really started; each start
                // gets its own random play id.
                AdReporter.reportVideoPlay(adCard, UUID.randomUUID().toString());
            }
        } else {
            super.onClick(view);
        }
    }
}

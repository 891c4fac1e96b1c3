/*
 * Hosts an ad's video player in a FrameLayout, turns the player's status callbacks into ad event
 * reports, and lets only one registered view keep playing. create registers a view under an id in
 * a static map, and startPlayback tells every other registered view to give way and drops it from
 * the map before it starts its own video. bindData must run before startPlayback so adData, the
 * player setup and the thumbnail are in place. After that, the listener set in initView feeds
 * reportProgress, which relies on per-playback flags that resetState clears on each onPlay.
 */
package com.wellatro.newssdk.widget.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.core.report.AdReporter;
import com.wellatro.newssdk.libraries.ydvd.YdVideoPlayerStandard;
import com.wellatro.newssdk.utils.ToastUtil;
import com.wellatro.newssdk.utils.image.ImageLoader2;
import com.wellatro.newssdk.utils.media.VideoPlayerHelper;
import com.wellatro.newssdk.utils.ContextHolder;
import com.wellatro.newssdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdVideoView extends FrameLayout {

    // 统一管理生成的AdVideoView，同一时刻只允许一个视频播放
    private static final Map<Integer, AdVideoView> instances = new HashMap<>();
    private FrameLayout playerContainer;
    private YdVideoPlayerStandard player;
    private AdData adData;
    private boolean muted;// 是否静音
    private VideoCallback callback;
    /**
     * Set by onAutoComplete and cleared by resetState; onRelease reports video_end only while this
     * is false.
     */
    boolean completed;
    // 视频汇报的一些状态
    private boolean firstQuartileSent;
    private boolean midpointSent;
    private boolean thirdQuartileSent;
    private boolean s5Sent;
    private boolean s15Sent;
    private boolean s30Sent;
    // 服务器下发的汇报时间点（秒）
    int[] progressMarks;
    private boolean[] progressSent;
    // sN 最多只发最前3次
    private int markersFired;
    /**
     * A server mark equal to one of these pre-sets its flag, so that second is reported once as sN
     * and not again as s5, s15 or s30.
     */
    int fiveSecondMark = 5, fifteenSecondMark = 15, thirtySecondMark = 30;
    // 上次发过的那个汇报标记的下标 初始化 -1
    int lastMarkIndex = -1;
    // video_loading需要用到的时间  视频打开时间到可播放之间
    private long prepareTime = -1;
    // video_end 状态是否已经上报，避免多次上报
    private boolean endReported;

    public AdVideoView(Context context) {
        super(context);
        initView();
    }


    public static AdVideoView create(Context context, int instanceId) {
        AdVideoView player = new AdVideoView(context);
        instances.put(instanceId, player);
        return player;
    }

    public static void removeInstance(int instanceId) {
        instances.remove(instanceId);
    }


    /**
     * Runs on every progress tick; milliseconds are truncated to whole seconds, so a 30-second ad
     * has quartile thresholds 7, 15 and 22 seconds (7.5 and 22.5 cast down). Each event is sent at
     * most once per playback, guarded by its flag.
     */
    private void reportProgress(long position, long duration) {
        if (null == adData) {
            return;
        }

        // 获取毫秒数转为秒
        long s = position / 1000;
        long d = duration / 1000;
        LogUtil.d("VideoPlayerView", "position =" + s + ",durarion =" + d);
        adData.playPosition = (int) s;
        // 首四分之一（25%）、中点（50%）、四分之三（75%）
        int fiftyPercent = (int) (d * 0.5), seventyFivePercent = (int) (d * 0.75);

        if (!firstQuartileSent && (int) (d * 0.25) <= s) {
            AdReporter.report(adData, "first_quartile", null);
            firstQuartileSent = true;
        }

        if (!midpointSent && fiftyPercent <= s) {
            AdReporter.report(adData, "midpoint", null);
            midpointSent = true;
        }

        if (!thirdQuartileSent && seventyFivePercent < s) {
            AdReporter.report(adData, "third_quartile", null);
            thirdQuartileSent = true;
        }

        // sN：按服务器下发的时间点汇报（最多3次）
        if (progressMarks == null || progressSent == null) {
            if (adData.progressMarks != null && !adData.progressMarks.isEmpty()) {
                int size = adData.progressMarks.size();
                progressMarks = new int[size];
                progressSent = new boolean[size];
                for (int i = 0; i < size; i++) {
                    int mark = adData.progressMarks.get(i).seconds;
                    progressMarks[i] = mark;
                    if (mark == fiveSecondMark) {
                        s5Sent = true;
                    } else if (mark == fifteenSecondMark) {
                        s15Sent = true;
                    } else if (mark == thirtySecondMark) {
                        s30Sent = true;
                    }
                }
            }
        }

        // 单独处理sN
        if (markersFired < 3 && progressSent != null) {
            for (int i = 0; progressMarks != null && i < progressMarks.length; i++) {
                int mark = progressMarks[i];
                if (progressSent[i] || mark > s || s - mark > 1) {
                    continue;
                }

                progressSent[i] = true;
                lastMarkIndex = i;
                markersFired++;
                Map<String, String> ext = new HashMap<>();
                ext.put("N", String.valueOf(mark));
                AdReporter.report(adData, "sN", ext);
                break;
            }
        }

        // With the default 5, s5 goes out when s is 5 or 6, unless a server mark of 5 already set
        // s5Sent.
        if (!s5Sent && fiveSecondMark <= s && s - fiveSecondMark <= 1) {
            AdReporter.report(adData, "s5", null);
            s5Sent = true;
        }

        if (!s15Sent && fifteenSecondMark <= s && s - fifteenSecondMark <= 1) {
            AdReporter.report(adData, "s15", null);
            s15Sent = true;
        }

        if (!s30Sent && thirtySecondMark <= s && s - thirtySecondMark <= 1) {
            AdReporter.report(adData, "s30", null);
            s30Sent = true;
        }
    }

    /**
     * Called from onPlay so a replay reports quartiles and marks again; adData must be non-null
     * here.
     */
    private void resetState() {
        completed = false;
        firstQuartileSent = false;
        midpointSent = false;
        thirdQuartileSent = false;
        s5Sent = false;
        s15Sent = false;
        s30Sent = false;
        progressSent = null;
        markersFired = 0;
        adData.playPosition = 0; // 播放进度
        endReported = false;
    }

    /**
     * Runs from onPrepare and onPlay, so the flag stored by startPlayback takes effect once the
     * player is ready.
     */
    private void setMuteStatus(boolean muted) {
        if (muted) {
            player.mute();
            player.setMuted(true);
        } else {
            player.unmute();
            player.setMuted(false);
        }
    }

    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.yd_ad_item_video, this, true);
        player = findViewById(R.id.jcps_video);
        player.initForAd();
        playerContainer = findViewById(R.id.fl_item_video);
        player.setOnStatusChangeListener(new YdVideoPlayerStandard.OnStatusChangeListener() {
            @Override
            public void onPlay() {
                setMuteStatus(muted);
                // resetState runs before the reports below, so a replay of the same ad starts with
                // fresh flags and endReported cleared.
                resetState();
                // 视频加载需要的时间
                if (prepareTime != -1) {
                    // Gap between onPrepare and this onPlay, both in ms from nanoTime; for
                    // example, prepare at 1000 and play at 1350 give 350.
                    adData.loadingTime = System.nanoTime() / 1000000 - prepareTime;
                    // video_loading：对加载前后时间进行打点（单位毫秒）
                    AdReporter.report(adData, "video_loading", null);
                }
                // video_start：播放开始打点
                AdReporter.report(adData, "video_start", null);
                LogUtil.d("VideoPlayerView", "onPlay");
            }

            @Override
            public void onProgress(int progress, long position, long duration) {
                reportProgress(position, duration);
                LogUtil.d("VideoPlayerView", "setProgressAndText progress = " + progress + " position = " + position + " duration =" + duration);
            }

            @Override
            public void onError() {
                AdReporter.report(adData, "video_fail", null);
                LogUtil.d("VideoPlayerView", "onError");
            }

            @Override
            public void onAutoComplete() {
                completed = true;
                // Cleared so a later replay is unmuted unless startPlayback sets the flag again.
                muted = false;
                adData.playPosition = adData.duration;
                // video_finish：视频播放结束
                AdReporter.report(adData, "video_finish", null);
                LogUtil.d("VideoPlayerView", "onAutoComplete");
            }

            @Override
            public void onPause() {
                // video_pause：视频播放暂停
                AdReporter.report(adData, "video_pause", null);
                LogUtil.d("VideoPlayerView", "onPause");
            }

            @Override
            public void onPrepare() {
                setMuteStatus(muted);
                prepareTime = System.nanoTime() / 1000000;
                LogUtil.d("VideoPlayerView", "onPrepare");
            }

            @Override
            public void onRelease() {
                // Once playback has completed, or after an earlier release, nothing is sent; both
                // flags are cleared only in onPlay.
                if (!endReported && !completed) {
                    // video_end：未播放完成时播放终止
                    AdReporter.report(adData, "video_end", null);
                    endReported = true;
                }
                LogUtil.d("VideoPlayerView", "onRelease");
            }

            @Override
            public void onPlayStopped() {
                if (callback != null) {
                    callback.onPlayStopped();
                }
            }
        });
    }

    /**
     * The player is set up at the list position and the thumbnail loads cropped to fill; a null ad
     * takes the toast branch too.
     */
    public void bindData(AdData adData, int absolutePosition) {
        // On an empty URL the new ad is still kept, so startPlayback plays nothing for it.
        this.adData = adData;
        if (adData != null && !TextUtils.isEmpty(adData.videoUrl)) {
            VideoPlayerHelper.setup(player, 1, absolutePosition);
            player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader2.load(player.thumbImageView, adData.getImageUrl());
        } else {
            ToastUtil.show(ContextHolder.getContext(), "播放链接为空");
        }
    }

    /**
     * Only true is passed on; false leaves the player's feed style as it was.
     */
    public void setAudioFocus(boolean isFeedStyle) {
        if (isFeedStyle) {
            player.setFeedStyle(isFeedStyle);
        }
    }

    /**
     * 用来播放视频
     *
     * @param muted true打开静音，false静音关闭
     */
    public void startPlayback(boolean muted, int instanceId) {
        // Every other registered view gets onComplete through its callback and leaves the map,
        // whatever its state; the entry for instanceId stays.
        if (!instances.isEmpty()) {
            // 迭代出来remove更安全
            Iterator<Map.Entry<Integer, AdVideoView>> iterator = instances.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, AdVideoView> entry = iterator.next();
                // The Integer key is unboxed here, so ids compare by value.
                if (entry.getKey() != instanceId) {
                    AdVideoView adVideoView = entry.getValue();
                    if (adVideoView != null && adVideoView.callback != null) {
                        // 通知其他实例，让给新实例播放
                        adVideoView.callback.onComplete();
                    }
                    iterator.remove();
                }
            }
        }

        if (adData != null && !TextUtils.isEmpty(adData.videoUrl)) {
            this.muted = muted;
            // While it plays, the video is not set up or restarted, only the mute flag is updated.
            if (player.currentState != YdVideoPlayerStandard.CURRENT_STATE_PLAYING) {
                player.setUp(adData.videoUrl, 1, new Object[]{adData.playerExtra});
                player.startVideo();
            }
        }
    }

    /**
     * Exceptions from release are printed and swallowed so teardown goes on; onRelease may then
     * report video_end.
     */
    public void releasePlayer() {
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setVideoCallback(VideoCallback callback) {
        this.callback = callback;
    }

    /**
     * onComplete asks a view to give way when another instance starts; onPlayStopped relays the
     * player's stop event.
     */
    public interface VideoCallback {
        void onPlayStopped();

        void onComplete();
    }
}

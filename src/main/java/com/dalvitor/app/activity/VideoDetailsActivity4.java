/*
 * initView only stores the title bar and player, which initData's callback later fills. initData
 * asks Constant.zu_qiu2 through APi.Video_videoDetails for the "videoId" extra. It parses the raw
 * body with Gson as ZuZhiBoInfo and plays the first replay of the first group. A network or read
 * failure shows only a toast and leaves the empty player on screen.
 */
package com.dalvitor.app.activity;

import com.dalvitor.app.R;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.app.view.ZuZhiBoInfo;
import com.dalvitor.common.base.BaseActivity;
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.IOException;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 比赛回放: 按 intent 的 "videoId" 向回放服务器 (Constant.zu_qiu2) 取这场回放
 * (APi.Video_videoDetails), 标题栏显示名称并播放; 服务器没有这场回放时提示并关闭
 */
public class VideoDetailsActivity4 extends BaseActivity {
    private CommonTitleBar titleBar;
    private JzvdStd mJzVideoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ppt_material_video;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        mJzVideoPlayer = findViewById(R.id.mJzVideoPlayer);
    }

    @Override
    public void initData() {
        // No converter is added, so the call yields a raw ResponseBody; "1" is passed as the
        // second argument on every request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.zu_qiu2).build();
        retrofit.create(APi.class).Video_videoDetails(getIntent().getStringExtra("videoId"), "1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any non-2xx reply is taken to mean the server has no such replay.
                if (!response.isSuccessful()) {
                    AppToastMgr.shortToast(VideoDetailsActivity4.this, "没有找到这场回放");
                    finish();
                    return;
                }
                try {
                    ZuZhiBoInfo info = new Gson().fromJson(response.body().string(), ZuZhiBoInfo.class);
                    // The replay to play is the first inner row of the first outer row.
                    ZuZhiBoInfo.RowsBeanX.RowsBean replay = info.getRows().get(0).getRows().get(0);
                    titleBar.getCenterTextView().setText(replay.getVideoName());
                    mJzVideoPlayer.setUp(replay.getVideoUrl(), replay.getVideoName());
                    mJzVideoPlayer.startVideoAfterPreloading();
                } catch (IOException e) {
                    AppToastMgr.shortToast(VideoDetailsActivity4.this, "网络错误");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Unlike a non-2xx reply, a failed request keeps the screen open, so the user
                // leaves with back.
                AppToastMgr.shortToast(VideoDetailsActivity4.this, "网络错误");
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}

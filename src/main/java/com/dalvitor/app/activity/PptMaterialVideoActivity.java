/*
 * Plays one video under a title bar. The "url" and "title" extras go to the JzvdStd player, and
 * the title also goes to the bar. Back presses reach the player first, and each pause releases all
 * Jzvd players.
 */
package com.dalvitor.app.activity;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * 视频播放: 在标题("title")下播放"url"的视频
 */
public class PptMaterialVideoActivity extends BaseActivity {
    private JzvdStd mJzVideoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ppt_material_video;
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText(title);
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        mJzVideoPlayer = findViewById(R.id.mJzVideoPlayer);
        mJzVideoPlayer.setUp(url, title);
        mJzVideoPlayer.startVideoAfterPreloading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // A true result means the player took the back press itself, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on finish, so a video does not keep playing once another
        // screen covers this one.
        Jzvd.releaseAllVideos();
    }
}

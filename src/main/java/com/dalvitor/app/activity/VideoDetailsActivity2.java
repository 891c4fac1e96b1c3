/*
 * initView picks a built-in clip list from the "type" extra. It copies each VideoClip into a
 * SearchListsBean, keeping the title and a trimmed URL, and binds those beans to
 * PPtVodieAdapter01. play is the one place that marks the selected entry, sets the title bar and
 * starts the player. A row click calls play and then redraws all rows so the highlight moves.
 */
package com.dalvitor.app.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitor.app.R;
import com.dalvitor.app.adapter.PPtVodieAdapter01;
import com.dalvitor.app.data.VideoClip;
import com.dalvitor.app.data.VodieoInfo;
import com.dalvitor.app.data.VodieoInfo2;
import com.dalvitor.app.data.VodieoInfo3;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.PPT_Rmjc_bean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * 首页视频专栏: extra "type" 选择本地视频列表 ("1" 重超集锦 VodieoInfo, "2" 足球教学 VodieoInfo2,
 * "3" 羽毛球教学 VodieoInfo3), 打开时播放第一集, 点击列表切换播放
 */
public class VideoDetailsActivity2 extends BaseActivity {
    private CommonTitleBar titleBar;
    private JzvdStd mJzVideoPlayer;
    /**
     * Backing list for both the adapter and play. Each bean's secleted flag marks the entry that
     * is playing.
     */
    private final List<PPT_Rmjc_bean.DataBean.SearchListsBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_ppt01;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        mJzVideoPlayer = findViewById(R.id.mJzVideoPlayer);
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);

        String type = getIntent().getStringExtra("type");
        List<VideoClip> list;
        // Any type other than "2" or "3", a missing extra included, falls back to the first list.
        if ("2".equals(type)) {
            list = new VodieoInfo2().getList();
        } else if ("3".equals(type)) {
            list = new VodieoInfo3().getList();
        } else {
            list = new VodieoInfo().getList();
        }
        for (VideoClip clip : list) {
            PPT_Rmjc_bean.DataBean.SearchListsBean bean = new PPT_Rmjc_bean.DataBean.SearchListsBean();
            bean.setTitle(clip.getTitle());
            // Trimmed here so stray spaces in the built-in URLs never reach the player.
            bean.setUrl(clip.getUrl().trim());
            mList.add(bean);
        }

        PPtVodieAdapter01 adapter = new PPtVodieAdapter01(this) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                PPT_Rmjc_bean.DataBean.SearchListsBean bean = mList.get(position);
                TextView title = holder.getView(R.id.tvTitle);
                title.setText(bean.getTitle());
                // Text colour is the only mark of the playing row: base_color when selected,
                // text_color_3 otherwise.
                title.setTextColor(getResources().getColor(bean.getSecleted() ? R.color.base_color : R.color.text_color_3));
                LinearLayout clItem = holder.getView(R.id.clItem);
                clItem.setOnClickListener(v -> {
                    play(bean);
                    // Redraws all rows because two rows change at once: the one losing the
                    // highlight and the one gaining it.
                    notifyDataSetChanged();
                });
            }
        };
        adapter.updateData(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The first entry plays on open, so the chosen list must hold at least one clip.
        play(mList.get(0));
    }

    private void play(PPT_Rmjc_bean.DataBean.SearchListsBean bean) {
        for (PPT_Rmjc_bean.DataBean.SearchListsBean b : mList) {
            // Compares by identity, so exactly one bean ends up selected even when two clips share
            // a title or URL.
            b.setSecleted(b == bean);
        }
        titleBar.getCenterTextView().setText(bean.getTitle());
        mJzVideoPlayer.setUp(bean.getUrl(), bean.getTitle());
        mJzVideoPlayer.startVideoAfterPreloading();
    }

    @Override
    public void initData() {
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

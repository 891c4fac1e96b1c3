/*
 * launch puts the lesson number into the "sid" extra. find reads each asset file in COURSES,
 * parses it as YuMaoQiuInfo and returns the first lesson whose sid matches. That lesson's title
 * and url then feed the title bar and the player.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;

import com.dalvitor.app.R;
import com.dalvitor.app.data.YuMaoQiuInfo;
import com.dalvitor.app.util.JsonGetUtil;
import com.dalvitor.common.base.BaseActivity;
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * 课程视频: 在课程列表 (assets 里课程页读的五个文件) 中找编号为 sid 的一节课, 标题栏显示课名并播放;
 * 找不到这节课时提示并关闭
 */
public class VideoDetailsActivity3 extends BaseActivity {
    /**
     * Files are searched in this order, so when two files hold the same sid, the earlier file
     * wins.
     */
    private static final String[] COURSES = {"羽毛球技术.json", "学打羽毛球.json", "实战羽毛球.json", "足球基础.json", "足球过人技巧.json"};

    public static void launch(Context context, String sid) {
        Intent intent = new Intent(context, VideoDetailsActivity3.class);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ppt_material_video;
    }

    @Override
    public void initView() {
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        YuMaoQiuInfo.DataBean.DatalistBean lesson = find(getIntent().getStringExtra("sid"));
        if (lesson == null) {
            AppToastMgr.shortToast(this, "没有找到这节课程");
            finish();
            // Returns here so nothing below runs on a null lesson after finish.
            return;
        }
        titleBar.getCenterTextView().setText(lesson.getTitle());
        JzvdStd player = findViewById(R.id.mJzVideoPlayer);
        player.setUp(lesson.getUrl(), lesson.getTitle());
        player.startVideoAfterPreloading();
    }

    private YuMaoQiuInfo.DataBean.DatalistBean find(String sid) {
        for (String course : COURSES) {
            // Each call re-reads and re-parses the asset files, with nothing cached; the loop
            // stops at the first match.
            YuMaoQiuInfo info = new Gson().fromJson(JsonGetUtil.getJson(this, course), YuMaoQiuInfo.class);
            for (YuMaoQiuInfo.DataBean.DatalistBean lesson : info.getData().getDatalist()) {
                // sid is an int in the data and a String in the intent, so the match is done on
                // text: 12 matches "12" but not "012" or " 12", and a null extra matches nothing.
                if (String.valueOf(lesson.getSid()).equals(sid)) {
                    return lesson;
                }
            }
        }
        return null;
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

/*
 * Shows a product detail screen, opened through launch with an "ID" extra that initView stores in
 * objectId before looking up the title, price, five picture views and the title bar. Pulling down
 * the SmartRefreshLayout waits 500 ms and then checks connectivity with isOnline. The refresh
 * animation ends either way, and initRv runs again only when a network is connected; otherwise a
 * network-error toast is shown.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.crush.greendao.UserDataDao;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.view.RoundCornerImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.devio.hi.ui.R;

/**
 * 商品详情_精
 */

public class CommodityDetailActivity2 extends BaseActivity {
    private RecyclerView mRecyclerView;

    private SmartRefreshLayout mRefreshLayout;

    private RoundCornerImageView2           ivAvatar_topic;
    private ImageView iv_pic_01, iv_pic_02, iv_pic_03, iv_pic_04, iv_pic_05;
    private TextView  tvName,tv_describe, tv_title, tv_price, tvFabiao, tv_price2, tv_guige, tv_content, tvNoMore;
    private RelativeLayout rlAdd;
    private UserDataDao    mDao;
    private EditText       etContet;
    private String id;
    private String objectId;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, CommodityDetailActivity2.class);
        // The key is the upper-case "ID", unlike the "id" key read by BannerDetailActivity, so
        // each screen needs its own launcher.
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_commodity_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // objectId stays null when the activity is started without this extra.
        objectId = getIntent().getStringExtra("ID");
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        iv_pic_01 = findViewById(com.dalvitor.app.R.id.iv_pic_01);
        iv_pic_02 = findViewById(com.dalvitor.app.R.id.iv_pic_02);
        iv_pic_03 = findViewById(com.dalvitor.app.R.id.iv_pic_03);
        iv_pic_04 = findViewById(com.dalvitor.app.R.id.iv_pic_04);
        iv_pic_05 = findViewById(com.dalvitor.app.R.id.iv_pic_05);
        tv_title = findViewById(com.dalvitor.app.R.id.tv_title);
        tv_price = findViewById(com.dalvitor.app.R.id.tv_price);
        rlAdd = findViewById(com.dalvitor.app.R.id.rl_add);

        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The catch-all keeps a throwable from initRv from stopping initView, so the screen still
        // opens with its views bound.
        try {
            initRv();
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // new Handler() binds to the looper of the thread running onRefresh, so the check
                // runs on that thread 500 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(CommodityDetailActivity2.this, "网络错误");
                            // finishRefresh is called in both branches, so the header stops
                            // spinning whether or not a network is found.
                            mRefreshLayout.finishRefresh();

                        } else {
                            mRefreshLayout.finishRefresh();
                            initRv();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports connected; a null active network
     * gives false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    private void initRv() {

    }

}

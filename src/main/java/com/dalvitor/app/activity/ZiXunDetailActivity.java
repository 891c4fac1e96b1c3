/*
 * Shows an article whose HTML body and title arrive in the "dongtai" and "title" intent extras.
 * initView reads both extras and binds the views, then initRv renders the HTML, fetching remote
 * images, into tv_content and sets the title. Pull-to-refresh only checks connectivity after 500
 * ms and closes the spinner. It does not re-render, since all content comes from the intent.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crush.greendao.UserDataDao;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.jingewenku.abrahamcaijin.commonutil.HtmlHttpImageGetter;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.view.RoundCornerImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.devio.hi.ui.R;

public class ZiXunDetailActivity extends BaseActivity {
    private UserDataDao mDao;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RoundCornerImageView2 ivAvatar_topic;
    private TextView tvName, tvFabiao, tvNoMore;
    private EditText etContet;
    /**
     * 拨打电话的 请求码
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;
    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_content;
    private String dongtai;

    /**
     * dongtai is passed to Html.fromHtml in initRv, so it is treated as HTML; title is set as
     * plain text.
     */
    public static void launch(Context context, String dongtai, String title) {
        Intent intent = new Intent(context, ZiXunDetailActivity.class);
        intent.putExtra("dongtai", dongtai);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_zixun;
    }


    @Override
    public void initView() {
        // Gets the user DAO from the shared greenDAO session held by ThirdLibManager.INSTANCE.
        mDao = ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        // Both extras are read before initRv, which renders them; title is a field declared
        // further down the class.
        title = getIntent().getStringExtra("title");
        dongtai = getIntent().getStringExtra("dongtai");
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        tv_title = findViewById(com.dalvitor.app.R.id.tv_title);
        tv_content = findViewById(com.dalvitor.app.R.id.tv_content);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initRv catches its own errors, so this outer catch only covers anything thrown outside
        // that method's try.
        try {
            initRv();
        } catch (Throwable e) {
        }
    }


    @Override
    public void setListener() {
        // After 500 ms the runnable shows a network-error toast when offline and always finishes
        // the refresh. Unlike the product screen, neither branch reloads anything.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                final Handler handlerRefresh = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(ZiXunDetailActivity.this, "网络错误");
                            mRefreshLayout.finishRefresh(); //一定不要忘记写
                        } else {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                };
                handlerRefresh.postDelayed(runnable, 500);
            }
        });
    }

    @Override
    public void initData() {

    }




    private ImageView iv_pic;
    private TextView tv_adss;
    private TextView tv_phone;
    private TextView tv_weixin;
    private TextView tv_endTime;
    private TextView tv_state;
    private TextView tv_gonggao;
    private TextView tv_num;
    private TextView tv_describe;
    private String title;

    /**
     * The second setMovementMethod replaces the first, so LinkMovementMethod is the one in effect:
     * links are clickable and the text still scrolls. The image getter fetches remote images for
     * img tags in the HTML. A failure is logged and the title is still set.
     */
    private void initRv() {
        try {

            Html.ImageGetter imgGetter = new HtmlHttpImageGetter(tv_content);
            tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            // Html.fromHtml with a null tag handler uses default handling for tags it does not
            // know.
            tv_content.setText(Html.fromHtml(dongtai, imgGetter, null));
            tv_title.setText(title);

        } catch (Throwable e) {
            Log.e("ZiXunDetailActivity", e.toString());
            // Set again in the catch so the title still shows when rendering the body throws, for
            // example on a null dongtai.
            tv_title.setText(title);
        }
    }


    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }


}

/*
 * Shows one item's detail, fetched from a remote API by the "t_id" extra. initView calls initRv,
 * which calls getBsDetailsinfo to build a Retrofit client and enqueue the request. The callback
 * reads the raw body, parses it with Gson into ZqDateisInfo and renders the HTML content and
 * subject into tv_content and tv_title. Pull-to-refresh does not fetch again; it only checks
 * connectivity after 500 ms and ends the refresh.
 */
package com.dalvitor.app.activity;

import android.content.Context;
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
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.jingewenku.abrahamcaijin.commonutil.HtmlHttpImageGetter;
import com.dalvitor.app.lly.ZqDateisInfo;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.view.RoundCornerImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.devio.hi.ui.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ZiXunDetailActivity3 extends BaseActivity {



    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RoundCornerImageView2 ivAvatar_topic;
    private ImageView iv_pic;
    private TextView tvFabiao;
    private TextView tvName;
    private EditText etContet;
    private UserDataDao mDao;
    private String t_id;
    private String dongtai;
    private TextView tv_title;
    private TextView tv_content;

    private TextView tv_price;
    private TextView tv_gonggao;
    private TextView tv_describe;
    private TextView tvNoMore;
    private TextView tv_state;
    private TextView tv_num;
    private TextView tv_phone;
    private TextView tv_weixin;
    private TextView tv_adss;
    private TextView tv_endTime;

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_zixun;
    }

    @Override
    public void initView()  {

        // 初始化DAO
        mDao = ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        // May be null when the extra is absent; it is passed to the request as is.
        t_id = getIntent().getStringExtra("t_id");
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        tv_title = findViewById(com.dalvitor.app.R.id.tv_title);
        tv_content = findViewById(com.dalvitor.app.R.id.tv_content);
        titleBar.getLeftImageButton()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
        // Exceptions thrown while starting the request are swallowed, so the screen still opens
        // with empty text views.
        try {
            initRv();
        } catch (Throwable e) {

        }
    }



    @Override
    public void initData() {


    }

    @Override
    public void setListener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(ZiXunDetailActivity3.this, "网络错误");
                            mRefreshLayout.finishRefresh();
                            return;
                        }

                        // Both branches only stop the refresh animation; no new request is made.
                        mRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });

    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;

    private void initRv() {

        getBsDetailsinfo();


    }

    /**
     * Returns true only when an active network exists and reports connected.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }


    private void getBsDetailsinfo() {
        // No converter factory is added, so the endpoint returns a raw ResponseBody, which
        // Retrofit's built-in converters support; the JSON is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.zu_qiu)
                .build();
        APi apiService = retrofit.create(APi.class);
        // The first argument is always an empty string; only t_id varies between requests.
        Call<ResponseBody> call = apiService.getZqbsDetal("", t_id);
        // On Android, Retrofit runs enqueue callbacks on the main thread, which is why the views
        // can be updated directly inside them.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP error statuses also arrive here; their body() is null, so they leave the
                // title and content empty.
                if (response.body() != null) {
                    String json = null;
                    try {
                        // string() consumes the body, so it can be read only once; a read failure
                        // returns early and leaves both views empty.
                        json = response.body().string();
                        Log.e("jsonlly", json);
                    } catch (IOException e) {
                        Log.e("jsonlly_IOException", e.toString());
                        e.printStackTrace();
                        return;
                    }
                    ZqDateisInfo detail = new Gson().fromJson(json, ZqDateisInfo.class);
                    //获取Html信息使用HtmlHttpImageGetter抽出的工具类
                    try {
                        HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(tv_content);
                        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
                        // This replaces the ScrollingMovementMethod set on the previous line, so
                        // links in the content are clickable.
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                        tv_content.setText(Html.fromHtml(detail.getData().getThread_info().getHtml_content(), imageGetter, null));
                        tv_title.setText(detail.getData().getThread_info().getSubject());
                    } catch (Throwable e) {
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Network failures are only logged; the user sees no message and the views stay
                // empty.
                Log.e("jsonlly_onFailure", e.toString());
            }
        });
    }

}

/*
 * Shows a detail page whose body comes either from the server or from a "content" string in the
 * Intent. initView fetches the item by its "id" extra through getinfo when no "content" extra is
 * given, and the returned rich text is rendered into mtext_content. A "content" string is split by
 * setContentString into image and text views inside ll_add. Tapping rl_add opens a confirm dialog
 * whose positive button goes through startCallPhone, which either asks for CALL_PHONE or hands a
 * fixed number to the dialer through callPhone.
 */
package com.dalvitor.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.crush.greendao.UserDataDao;
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.bean.SchqInfoXq;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.devio.hi.ui.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 活动详情
 */
public class BannerDetailActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;

    private TextView tvDescribe, tvDianzan;

    private UserDataDao mDao;
    private TextView tv_title, mtext_content;
    private LinearLayout ll_add;
   private  RelativeLayout  rl_add;
    private RelativeLayout rlAdd;
    private String objectId;

    /**
     * Starts the page with neither an "id" nor a "content" extra, so initView calls getinfo with a
     * null id.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, BannerDetailActivity.class));
    }

    /**
     * Only the "id" extra is set, so initView always requests this id from the server instead of
     * showing a local string.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_banner_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The request is enqueued before the views below are looked up. Its callback runs later on
        // the main thread, after initView has assigned mRefreshLayout and mtext_content, so this
        // order does not leave them null when the response arrives.
        // A "content" extra (the franchise lists) is shown as it is, with no request.
        String content = getIntent().getStringExtra("content");
        if (content == null) getinfo(getIntent().getStringExtra("id"));
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mtext_content = findViewById(com.dalvitor.app.R.id.mtext_content);
        ll_add = findViewById(com.dalvitor.app.R.id.ll_add);
        // This must come after ll_add is assigned, because setContentString calls removeAllViews
        // on it; with a null content it only clears the container.
        setContentString(content);
        rl_add = findViewById(com.dalvitor.app.R.id.rl_add);
        rl_add.setOnClickListener(v -> {
            showCallDialog();
        });
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRv();
    }

    /**
     * A new Retrofit client is built on every call and has no converter, so the reply arrives as a
     * raw ResponseBody that is parsed by hand with Gson. getCYBinfoid2 gets the fixed string "1"
     * and the id from the intent, which may be null.
     */
    private void getinfo(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.CYB_URL)
                .build();
        APi apiService = retrofit.create(APi.class);
        Call<ResponseBody> call = apiService.getCYBinfoid2("1", id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Refresh and load-more are both stopped on any HTTP response, success or not,
                // while onFailure only logs and does not stop them.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // A non-success status has a null body() and leaves the content empty.
                if (response.body() != null) {
                    try {
                        // string() consumes the body, so the text is kept in a local and used for
                        // both the log line and the Gson parse.
                        String json = response.body().string();
                        Log.e("jsonllycyygid", json);
                        // Gson maps the reply onto SchqInfoXq, and getBody().getContent() is the
                        // markup shown on the page; an IOException while reading is only logged,
                        // which leaves mtext_content empty.
                        SchqInfoXq info = new Gson().fromJson(json, SchqInfoXq.class);
                        String content =  info.getBody().getContent();
                        // The RichText cache directory is set before from(...) loads the content,
                        // and into() then renders it into mtext_content.
                        RichText.initCacheDir(BannerDetailActivity.this);
                        RichText.from(content)
                                .autoPlay(true)
                                .into(mtext_content);
                    } catch (IOException e) {
                        Log.e("jsonllycyyg", e.toString());
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("jsonlly_onFailure", t.toString());
            }
        });
    }

    /**
     * Asks before dialing; the negative button only dismisses the dialog. The positive button
     * wraps startCallPhone in a catch-all, so any throwable becomes a short toast instead of
     * ending the activity.
     */
    private void showCallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否拨打电话了解项目？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startCallPhone("13900000000");
                } catch (Throwable throwable) {
                    AppToastMgr.shortToast(BannerDetailActivity.this, "电话号码错了。");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();


            }
        });
        builder.show();

    }


    /**
     * 打开拨号界面
     *
     * @param telPhone 电话
     */
    private void callPhone(String telPhone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user; FLAG_ACTIVITY_NEW_TASK starts it as its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Request code 10 tags the CALL_PHONE request, so its answer can be told apart in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;

    /**
     * 权限检查
     *
     * @param telPhone 电话
     */
    protected void startCallPhone(String telPhone) {
        // When CALL_PHONE is missing, this method only asks for it and returns, so the dialer
        // opens on a later tap once the permission is granted. The pre-API-23 branch differs in
        // one case: when a rationale should be shown, it toasts and opens this app's system
        // settings page instead of asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                callPhone(telPhone);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(BannerDetailActivity.this, Manifest.permission.CALL_PHONE)) {
                    AppToastMgr.shortToast(BannerDetailActivity.this, "请授权");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            } else {
                callPhone(telPhone);
            }
        }
    }

    /**
     * 动态创建图片 文字
     */
    private void setContentString(String str) {
        // Old views are removed first so repeated calls do not stack content; null or empty input
        // leaves the container empty.
        ll_add.removeAllViews();
        if (str == null || str.equals("")) {
        } else {
            // Each semicolon-separated piece becomes one child, in order, and a piece containing
            // "http" anywhere is treated as an image address. For example, "a;b;" splits into "a"
            // and "b" because Java drops trailing empty strings, giving two text views.
            String[] content = str.split(";");
            for (int i = 0; i < content.length; i++) {
                String s = content[i];
                if (s.contains("http")) {
                    ImageView iv_paint = new ImageView(this);
                    iv_paint.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    // FIT_XY stretches the picture to fill the full-width view, and the 30-pixel
                    // top and bottom padding separates stacked pictures.
                    iv_paint.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv_paint.setPadding(0, 30, 0, 30);
                    ll_add.addView(iv_paint);
                    // The view is added before Glide loads into it, so it keeps its place in the
                    // order while the image arrives later.
                    Glide.with(this).load(s).into(iv_paint);
                } else {
                    TextView tv_paint = new TextView(this);
                    tv_paint.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    tv_paint.setGravity(Gravity.LEFT);
                    // The size 14 is in sp; setLineSpacing(1, 1.5f) adds 1 pixel and multiplies
                    // the line height by 1.5.
                    tv_paint.setTextSize(14);
                    tv_paint.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_3));
                    tv_paint.setLineSpacing(1, 1.5f);
                    tv_paint.setPadding(0, 10, 0, 10);
                    tv_paint.setText(s);
                    ll_add.addView(tv_paint);
                }
            }
        }
    }


    /**
     * Returns true only when an active network exists and reports connected; a null from
     * getActiveNetworkInfo, meaning no network, gives false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    private void initRv() {
    }

}

/*
 * Shows a fixed product description, built from a hard-coded string rather than from data loaded
 * at run time. initView reads the "title" and "dongtai" extras and wires the views. It then
 * replaces the content with a built-in string and hands that to setContentString. setContentString
 * splits the string on ';' and stacks a text or image view per piece in ll_add. The lower button
 * opens a shop page only when a given app package is installed. Pull-to-refresh only checks
 * connectivity after 500 ms and then ends the refresh.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.crush.greendao.UserDataDao;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.jingewenku.abrahamcaijin.commonutil.HtmlHttpImageGetter;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.util.C;
import com.dalvitor.common.view.RoundCornerImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.devio.hi.ui.R;

public class ZiXunDetailActivity2 extends BaseActivity {



    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RoundCornerImageView2 ivAvatar_topic;
    private ImageView iv_pic;
    private TextView tvFabiao;
    private TextView tvName;
    private EditText etContet;
    private UserDataDao mDao;
    private String title;
    private String dongtai;
    private TextView tv_title;
    private TextView tv_content;
    private LinearLayout ll_add;

    private TextView tv_price;
    private TextView tv_gonggao;
    private TextView tv_describe;
    private TextView tvNoMore;
    private TextView tv_state;
    private TextView tv_num;
    private TextView tv_phone;
    private TextView tv_weixin;
    private TextView tv_adss;

    /**
     * Stores the arguments under the keys "dongtai" and "title", which are the same keys initView
     * reads back, so renaming one side requires renaming the other.
     */
    public static void launch(Context context, String dongtai, String topicName) {
        Intent i = new Intent(context, ZiXunDetailActivity2.class);
        i.putExtra("dongtai", dongtai);
        i.putExtra("title", topicName);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_zixun2;
    }

    @Override
    public void initView()  {

        // 初始化DAO
        mDao = ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();
        // setListener calls setOnRefreshListener on this field, so that call only works after this
        // assignment has run.
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        title = getIntent().getStringExtra("title");
        dongtai = getIntent().getStringExtra("dongtai");
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        tv_title = findViewById(com.dalvitor.app.R.id.tv_title);
        tv_content = findViewById(com.dalvitor.app.R.id.tv_content);
        ll_add = findViewById(com.dalvitor.app.R.id.ll_add);

        // The title is a fixed string here, so the "title" extra read above is not shown by this
        // screen.
        tv_title.setText("筋膜枪产品介绍");
        // The format setContentString expects: pieces separated by ';', where any piece containing
        // "http" is an image address and any other piece is text. The ";;" pairs between addresses
        // produce empty pieces, which render as empty text rows.
        dongtai = "\n" +
                "筋膜枪，也称深层肌筋膜冲击仪，筋膜枪是一种软组织康复工具，通过高频率冲击放松身体的软组织。 [1]  筋膜枪可以理解为民用版的DMS（电动深层肌肉刺激仪），在使用时振动频率会有所变化，基本作用与DMS差不多。 [2]  筋膜枪是从国外引进的治疗软组织疼痛的一种有效方法，刺激其本体感觉功能，进而起到有效缓解肌肉紧张的作用，达到止痛的目的\n" +
                ";https://img.alicdn.com/imgextra/i3/2314356333/O1CN01KVJXPd1weYsaliGhn_!!2314356333.jpg;;https://img.alicdn.com/imgextra/i2/2314356333/O1CN013h3JQQ1weYsZ8y4oj_!!2314356333.jpg;;https://img.alicdn.com/imgextra/i4/2314356333/O1CN01Rpod6W1weYrVurcPZ_!!2314356333.jpg;;" +
                "https://img.alicdn.com/imgextra/i1/2314356333/O1CN01ZZNPXE1weYvoWuy3s_!!2314356333.jpg;;" +
                "https://img.alicdn.com/imgextra/i4/2314356333/O1CN01LIaxbN1weYrW4BNZa_!!2314356333.jpg;;" +
                "https://img.alicdn.com/imgextra/i2/2314356333/O1CN01XxKeNg1weYrUTTOXs_!!2314356333.jpg;;" +
                "https://img.alicdn.com/imgextra/i2/2314356333/O1CN01Zs40MT1weYrXNNOG9_!!2314356333.jpg;;" +
                "https://img.alicdn.com/imgextra/i1/2314356333/O1CN012INBjr1weYvjGIeqb_!!2314356333.jpg;";
        titleBar.getLeftImageButton()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
        // Any exception while building the content views is swallowed, so the page still opens
        // with whatever views were added before the failure.
        try {
            setContentString(dongtai);
        } catch (Throwable e) {

        }
        findViewById(com.dalvitor.app.R.id.rl_add1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks for the shopping app's package first; without it the link is not opened
                // and only a toast is shown.
                if (C.isPkgInstalled(ZiXunDetailActivity2.this, "com.taobao.taobao")) {
                    C.gotoShopDetailsTaoBao(ZiXunDetailActivity2.this, "https://detail.tmall.com/item.htm?id=609556744038&ali_trackid=2:mm_110707008_2141400419_111005500090:1614345135_201_1320905927&union_lens=lensId:PUB@1605157602@0b50fd1e_0d84_175bad94568_7ef1@01;recoveryid:1614345135_201_1320905927&bxsign=tbkxgMsgJZcKGuqWY2KeMLW3VRejyufWhjFNEavzjiFI67Rk%20kLPqSOxbaJP%20PQdB8BgEHMw/lHn47XcKyg8PuKPlEwtKq5J/Zuzhn5gODrml8=");

                } else {
                    AppToastMgr.shortToast(ZiXunDetailActivity2.this, "您还没有安装淘宝客户端！");

                }
            }
        });
    }

    private void setContentString(String content) {
        // Clearing first makes a repeat call replace the content instead of appending to it.
        ll_add.removeAllViews();
        // A null or empty string leaves the container empty.
        if (content == null || content.equals("")) {
        } else {

            String[] contents = content.split(";");
            for (int i = 0; i < contents.length; i++) {
                String s = contents[i];
                // The test is a substring match, so a text piece that mentions "http" anywhere is
                // also treated as an image address.
                if (s.contains("http")) {
                    ImageView imageView = new ImageView(this);
                    //设置布局
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                    // The width fills the parent and the height wraps. FIT_XY stretches the bitmap
                    // to whatever bounds the view ends up with, ignoring its aspect ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The view is added before Glide starts loading, so images keep their place in
                    // the string's order however late each one finishes.
                    ll_add.addView(imageView);
                    Glide.with(this).load(s).into(imageView);
                } else {
                    TextView textView = new TextView(this);
                    //设置布局
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                    textView.setGravity(Gravity.LEFT);
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_3));
                    textView.setLineSpacing(1, 1.5f);
                    // Padding values are raw pixels, not dp.
                    textView.setPadding(0, 10, 0, 10);
                    textView.setText(s);
                    ll_add.addView(textView);
                }
            }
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
                // The no-argument Handler binds to the calling thread's looper, the main thread
                // here, so the check runs on the UI thread 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(ZiXunDetailActivity2.this, "网络错误");
                            mRefreshLayout.finishRefresh();
                            return;
                        }

                        // Both branches only end the refresh animation; nothing is reloaded.
                        mRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });

    }

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;

    /**
     * Renders dongtai as HTML in tv_content, with inline images fetched through
     * HtmlHttpImageGetter.
     */
    private void initRv() {


        //获取Html信息使用HtmlHttpImageGetter抽出的工具类
        try {
            HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(tv_content);
            tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            // This call replaces the ScrollingMovementMethod set just above, so only link clicking
            // stays active.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(Html.fromHtml(dongtai, imageGetter, null));
            tv_title.setText(title);
        } catch (Throwable e) {
        }

    }

    /**
     * Returns true only when there is an active network and it reports connected; airplane mode or
     * no network gives false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }


}

/*
 * Shows a product detail screen for the id passed in the "ID" extra and fills it from two cached
 * HTTP requests. initView binds the views and then calls initRv. initRv subscribes to an
 * image-list request that builds the banner and to a detail request that fills the title, the
 * description images, the sales line, the shop name and three scores, and wires the buy row. Price
 * and monthly sales are not taken from either response but from the "price" and "sellCount" intent
 * extras. Pull-to-refresh waits 500 ms, checks connectivity and reruns initRv only when online.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.crush.greendao.UserDataDao;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.bean.Tbcache;
import com.dalvitor.common.bean.WxappDetailinfo;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.dalvitor.common.util.C;
import com.dalvitor.common.view.RoundCornerImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.devio.hi.ui.R;

public class ZhuanQuDetailActivity extends BaseActivity implements OnBannerListener {
    private UserDataDao mDao;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RoundCornerImageView2 ivAvatar_topic;
    private TextView tvName, tvFabiao, tvNoMore;
    private TextView tvType;
    private EditText etContet;
    private TextView tvBrand;
    private String id;
    /**
     * Product id read from the "ID" extra in initView; both requests in initRv are keyed by it.
     */
    private String objectId;
    private TextView tv_title,tv_price;
    private LinearLayout ll_add;
    private RelativeLayout rlAdd;
    private TextView tv_describe;
    private TextView tv_content;
    private TextView tv_price2;
    private TextView tv_guige;
    private TextView tv_from;
    ImageView iv_pic_01;

    /**
     * Puts only the id under "ID", which initView reads back into objectId.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ZhuanQuDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_zhuanqu_detail;
    }


    @Override
    public void initView() {
        // Read first because initRv, called at the end of this method, builds both requests from
        // objectId.
        objectId = getIntent().getStringExtra("ID");
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        tv_title = findViewById(com.dalvitor.app.R.id.tv_title);
        tv_price = findViewById(com.dalvitor.app.R.id.tv_price);
        ll_add = findViewById(com.dalvitor.app.R.id.ll_horsview);
        rlAdd = findViewById(com.dalvitor.app.R.id.rl_add);
        mBanner = findViewById(com.dalvitor.app.R.id.mBanner);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        tv_sellCount = findViewById(com.dalvitor.app.R.id.tv_sellCount);
        score01 = findViewById(com.dalvitor.app.R.id.score01);
        score02 = findViewById(com.dalvitor.app.R.id.score02);
        score03 = findViewById(com.dalvitor.app.R.id.score03);
        ic_dianpu = findViewById(com.dalvitor.app.R.id.ic_dianpu);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any Throwable raised while starting the requests is swallowed here, so the screen still
        // opens with its views empty.
        try {
            initRv();
        } catch (Throwable e) {
        }

    }

    private TextView tv_sellCount;
    private TextView score01;
    private TextView score02;
    private TextView score03;
    private TextView ic_dianpu;

    /**
     * Copies the image URLs in order and adds one empty title per image, since the banner pairs
     * titles with images by position. Three URLs give three pages, three empty titles, a number
     * indicator, a 3000 ms autoplay delay, and clicks routed to OnBannerClick. getImages must not
     * be null, or the loop throws inside the request callback.
     */
    private void initBanner(Tbcache tbcache) {
        List<String> mbannerImage = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<String> strings = tbcache.getData().getImages();
        for (int i = 0; i < strings.size(); i++) {
            mbannerImage.add(strings.get(i));
            titles.add("");
        }
        mBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        mBanner.setImageLoader(new MyLoader());
        mBanner.setImages(mbannerImage);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(titles);
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this)
                .start();
    }

    Banner mBanner;

    @Override
    public void setListener() {
        // The refresh callback posts a runnable that runs 500 ms later on the looper of the thread
        // that called onRefresh. The spinner is closed in both branches so it cannot stay open.
        // Only the online branch calls initRv, which re-sends both requests and rebuilds the
        // banner and description.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                final Handler handlerRefresh = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(ZhuanQuDetailActivity.this, "网络错误");
                            mRefreshLayout.finishRefresh(); //一定不要忘记写
                        } else {
                            mRefreshLayout.finishRefresh();
                            initRv();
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


    /**
     * Each banner path is cast to String, so setImages must be given string URLs; centerInside
     * keeps the whole image visible inside the page.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load((String) path)
                    .centerInside()
                    .into(imageView);
        }
    }


    private void setContentString(String content) {
        ll_add.removeAllViews();
        if (content != null && !content.equals("")) {
            String[] strings = content.split(";");
            for (int i = 0; i < strings.length; i++) {
                String s = strings[i];
                if (s.contains("http")) {
                    ImageView pic = new ImageView(this);
                    LinearLayout.LayoutParams itemLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    pic.setLayoutParams(itemLP);
                    pic.setScaleType(ImageView.ScaleType.FIT_XY);
                    ll_add.addView(pic);
                    Glide.with(ZhuanQuDetailActivity.this).load(s).into(pic);
                } else {
                    TextView pic = new TextView(this);
                    LinearLayout.LayoutParams itemLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    pic.setLayoutParams(itemLP);
                    pic.setGravity(Gravity.CENTER);
                    pic.setTextSize(14.0f);
                    pic.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_3));
                    pic.setLineSpacing(1.0f, 1.5f);
                    // Padding is in pixels, so the gap varies with screen density.
                    pic.setPadding(0, 10, 0, 10);
                    pic.setText(s);
                    ll_add.addView(pic);
                }

            }

        }
    }

    /**
     * Starts two independent requests for the same id, and their callbacks may arrive in either
     * order; each one writes only its own views. HttpObserver.schedulers sets where the work and
     * the callbacks run. AutoDispose ties each subscription to this activity's lifecycle, so a
     * response that arrives after the matching end event is not delivered.
     */
    private void initRv() {
        HttpFactory.getInstanceImmmmmm(this).getTbcache(objectId).compose(HttpObserver.schedulers(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpObserver<Tbcache>(tbcache -> {
                    // The banner is built only when the response and its data are non-null;
                    // otherwise the banner stays as it was.
                    if (tbcache != null && tbcache.getData() != null) {
                        initBanner(tbcache);
                    }
                }, throwable -> {
                }));


        HttpFactory.getInstanceImmmmmm(this).getWxappDetail_cache(objectId).compose(HttpObserver.schedulers(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpObserver<WxappDetailinfo>(detail -> {
                    if (detail != null && detail.getData() != null) {
                        WxappDetailinfo.DataBean.ItemBean item = detail.getData().getItem();
                        String title = item.getTitle();
                        tv_title.setText(title);
                        // The price text comes from the "price" extra, not from the response.
                        tv_price.setText(getIntent().getStringExtra("price"));
                        List<String> mlist = item.getImages();
                        String temp = "";
                        // Each image path gets a fixed host prefix and a trailing ';', giving the
                        // format setContentString splits. Paths "/a.jpg" and "/b.jpg" give two URL
                        // pieces, so two ImageViews are created. The prefixed pieces contain
                        // "http", so they always take the image branch.
                        for (int i = 0; i < mlist.size(); i++) {
                            temp = temp + "https://img.alicdn.com" + mlist.get(i) + ";";
                        }

                        setContentString(temp);

                        // The count comes from the "sellCount" extra and is wrapped between the
                        // fixed prefix and suffix. Extra "25" shows the prefix, then 25, then the
                        // suffix.
                        tv_sellCount.setText("月销量" + getIntent().getStringExtra("sellCount") + "笔");
                        WxappDetailinfo.DataBean.SellerBean seller = detail.getData().getSeller();
                        ic_dianpu.setText(seller.getShopName());
                        // Entries 0, 1 and 2 are read without a size check, so the response must
                        // carry at least three evaluates; each score text is the entry's title
                        // directly followed by its score.
                        List<WxappDetailinfo.DataBean.SellerBean.EvaluatesBean> evaluates = seller.getEvaluates();
                        score01.setText(evaluates.get(0).getTitle() + evaluates.get(0).getScore());
                        score02.setText(evaluates.get(1).getTitle() + evaluates.get(1).getScore());
                        score03.setText(evaluates.get(2).getTitle() + evaluates.get(2).getScore());
                        findViewById(com.dalvitor.app.R.id.ll_dianpu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // This listener is set again on every successful load and captures item
                        // from the latest response. It opens the Taobao app only if that package
                        // is installed and otherwise shows a toast.
                        rlAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (C.isPkgInstalled(ZhuanQuDetailActivity.this, "com.taobao.taobao")) {
                                    C.gotoShopDetailsTaoBao(ZhuanQuDetailActivity.this, item.getH5moduleDescUrl());
                                } else {
                                    AppToastMgr.shortToast(ZhuanQuDetailActivity.this, "您还没有安装淘宝客户端！");
                                }
                            }
                        });
                    }
                }, throwable -> {
                }));
    }


    /**
     * Counts as online only when there is an active network that reports itself connected; a null
     * NetworkInfo means no active network and yields false.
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

    @Override
    public void OnBannerClick(int position) {

    }

}

/*
 * Builds a sports-equipment page inside a fragment. The page has a header image and a banner, a
 * scrollable row of category tabs, five title buttons, four category entries, a search entry and a
 * customer-service call dialog, all above a product list filled from the network. Tabs, title
 * buttons and the first load all go through initRv, which fetches products by keyword, stores that
 * keyword in the type field and replaces the adapter of mRecyclerView2 with the result.
 * Pull-to-refresh waits on mHandler, then re-runs initBanner and initRv with the stored keyword;
 * onDestroyView clears that handler. initView reads every view from rootView, so onCreateView must
 * have inflated it first.
 */
package com.dalvitor.app.fragment;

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
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.ImgListActivity;
import com.dalvitor.app.activity.SearchActivity;
import com.dalvitor.app.activity.ZiXunDetailActivity2;
import com.dalvitor.app.adapter.ZhuangAdapter;
import com.dalvitor.app.util.TabLayoutUtil;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.bean.JieZhiInfo;
import com.dalvitor.common.bean.ZhuangBeiBean;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnBannerListener so that banner taps reach OnBannerClick; initBanner registers this
 * fragment as the banner's listener each time it runs.
 */
public class ZhuangBeiFragment extends BaseFragment implements OnBannerListener {


    private View rootView;
    private TabLayout mTabLayout;
    private RecyclerView mRecyclerView;
    /**
     * Tab labels in display order. Each label is also the search keyword for its tab, except the
     * first, 推荐, which loads 体育器材 instead.
     */
    private String[] mTitles = {"推荐", "足球鞋", "篮球鞋", "户外帐篷", "椭圆机", "跑步机", "裁判用品",
            "健身器材", "运动护具", "场馆器材", "球拍", "球服", "泡沫轴", "筋膜枪"};
    Banner mBanner;
    private ArrayList<JieZhiInfo.ResultListBean.MapDataBean> mList;
    private ArrayList<ZhuangBeiBean> mList3;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView2;
    private ImageView mImageView;
    private NestedScrollView mNestedScrollView;
    private TextView tvTitle01, tvTitle02, tvTitle03, tvTitle04, tvTitle05, tvTitle06;
    private TextView tv_everyday_exercise;
    private TextView tv_everyday_exam;
    private ImageView iv_kefu;
    /**
     * Passed to requestPermissions so the permission result can be told apart from other requests
     * by this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;
    private FragmentManager mFM;
    private TextView mTvContent;
    private TextView mTvTitle2;
    private TextView mTvTitle;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; it carries only the delayed refresh reload.
     */
    private final Handler mHandler = new Handler();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, LayoutInflater ignores attachToRoot and returns the inflated view
        // itself; initView relies on this being stored in rootView.
        rootView = inflater.inflate(R.layout.fragment_zhuangbei1, null, true);
        return rootView;
    }

    private final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
    private final int MATCH_PARENT = LinearLayout.LayoutParams.MATCH_PARENT;

    @Override
    public void initView() {
        mBanner = rootView.findViewById(R.id.mBanner);
        // This id is read from a library's R class rather than the app's, so the refresh layout in
        // the layout file must use that library id.
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        // mRecyclerView comes from id mRecyclerView2, while the list that initRv fills,
        // mRecyclerView2, comes from id mRecyclerView3.
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView2);
        mTabLayout = rootView.findViewById(R.id.tablayout);
        mImageView = rootView.findViewById(R.id.mImageView);
        mRecyclerView2 = rootView.findViewById(R.id.mRecyclerView3);
        mNestedScrollView = rootView.findViewById(R.id.mNestedScrollView);
        LinearLayout viewGallery = rootView.findViewById(R.id.id_gallery);
        tvTitle01 = rootView.findViewById(R.id.tv_title_01);
        tvTitle02 = rootView.findViewById(R.id.tv_title_02);
        tvTitle03 = rootView.findViewById(R.id.tv_title_03);
        tvTitle04 = rootView.findViewById(R.id.tv_title_04);
        tvTitle05 = rootView.findViewById(R.id.tv_title_05);
        iv_kefu = rootView.findViewById(R.id.iv_kefu);
        LinearLayout ll_01 = rootView.findViewById(R.id.ll_01);
        rootView.findViewById(R.id.ll_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        // Tabs are added one per title, each tagged with its index, so the tab order matches
        // mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setTag(i);
            tab.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabLayoutUtil.reflex(mTabLayout);
        mTabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // The first tab loads a broader keyword than its label; every other tab sends its
                // own label text as the keyword.
                if (tab.getText().toString().equals("推荐")) {
                    initRv("体育器材");
                } else {
                    initRv(tab.getText().toString());
                }
                // After a new load starts, the page scrolls so that the content just below the
                // header image's bottom edge sits at the top, bringing the tabs and list into
                // view.
                mNestedScrollView.scrollTo(0, mImageView.getBottom());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The banner is set up before the first list request, and the first keyword is 体育器材, the
        // same one the 推荐 tab uses.
        initBanner();
        initRv("体育器材");
        initTitleClicks();
        // Each of the four category entries opens ImgListActivity with a different type extra: 球类,
        // 健身, 游泳 and 跑步.
        rootView.findViewById(R.id.ll_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ImgListActivity.class);
                intent.putExtra("type","球类");
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.ll_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ImgListActivity.class);
                intent.putExtra("type","健身");
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.ll_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ImgListActivity.class);
                intent.putExtra("type","游泳");
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.ll_04).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ImgListActivity.class);
                intent.putExtra("type","跑步");
                startActivity(intent);
            }
        });
        // Tapping the service icon asks for confirmation first; only the positive button tries to
        // start a call.
        iv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("温馨提示");
                builder.setMessage("是否拨打客服电话？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 这里处理点击事件
                        try {
                            // Any error thrown while starting the call is caught and dropped, so
                            // the dialog simply closes.
                            startCallPhone("00000000000");
                        } catch (Throwable e) {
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
        });
    }

    private void initTitleClicks() {
        // Each title button highlights itself in base_color, greys the other four, and loads a
        // keyword that differs from its label; initRv keeps that keyword for refresh.
        tvTitle01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "球鞋";
                tvTitle01.setTextColor(getResources().getColor(R.color.base_color));
                tvTitle02.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle03.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle04.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle05.setTextColor(getResources().getColor(R.color.text_color_3));
                initRv("球鞋");
            }
        });
        tvTitle02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value set here lasts only until initRv below overwrites it with 足球球服, which
                // is then what a refresh reloads; the other buttons behave the same way with their
                // own keywords.
                type = "球服";
                tvTitle01.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle02.setTextColor(getResources().getColor(R.color.base_color));
                tvTitle03.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle04.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle05.setTextColor(getResources().getColor(R.color.text_color_3));
                initRv("足球球服");
            }
        });
        tvTitle03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "器材";
                tvTitle01.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle02.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle03.setTextColor(getResources().getColor(R.color.base_color));
                tvTitle04.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle05.setTextColor(getResources().getColor(R.color.text_color_3));
                initRv("体育训练器材");

            }
        });
        tvTitle04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "配件";
                tvTitle01.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle02.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle03.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle04.setTextColor(getResources().getColor(R.color.base_color));
                tvTitle05.setTextColor(getResources().getColor(R.color.text_color_3));
                initRv("体育按摩器材");

            }
        });
        tvTitle05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "其他";
                tvTitle01.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle02.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle03.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle04.setTextColor(getResources().getColor(R.color.text_color_3));
                tvTitle05.setTextColor(getResources().getColor(R.color.base_color));
                initRv("足球器材");
            }
        });
    }

    private void initRvTuiJ(String type) {
    }

    /**
     * Re-running this method on refresh reloads the header image and resets the banner's images,
     * titles and settings from scratch before starting it again.
     */
    private void initBanner() {
        ArrayList<String> Images = new ArrayList<>();
        ArrayList<String> Titles = new ArrayList<>();
        Glide.with(getActivity()).load("https://img.alicdn.com/imgextra/i2/2314356333/O1CN013h3JQQ1weYsZ8y4oj_!!2314356333.jpg").into(mImageView);

        Images.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fzhongces3.sina.com.cn%2Fproducts%2F202001%2Ff211ff906be321f6593522ad0b62f00e.jpeg&refer=http%3A%2F%2Fzhongces3.sina.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1616938284&t=d9b7502c7c5ed322ff660a769faafadd");
        // One empty title is added for the one image, keeping the title list the same length as
        // the image list that the title-inside indicator style displays.
        Titles.add("");
        //设置主banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE);
        // 设置图片加载器
        mBanner.setImageLoader(new MyLoader());
        // 设置图片集合
        mBanner.setImages(Images);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置标题集合
        mBanner.setBannerTitles(Titles);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置自动轮播
        mBanner.isAutoPlay(true);
//设置指示器位置
        mBanner.setIndicatorGravity(BannerConfig.CENTER)
                //设置点击监听
                .setOnBannerListener(this)
                //启动轮播图
                .start();
        // The header image opens the same detail screen as the banner's handled positions.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZiXunDetailActivity2.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Positions 0 and 1 both open ZiXunDetailActivity2; taps at any other position do nothing.
     */
    @Override
    public void OnBannerClick(int position) {
        if (position == 0) {
            startActivity(new Intent(getActivity(), ZiXunDetailActivity2.class));
        }
        if (position == 1) {
            startActivity(new Intent(getActivity(), ZiXunDetailActivity2.class));
        }
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload waits 500 ms, unless onDestroyView drops it first. The refresh
                // indicator is finished in both branches before any request is made, so it stops
                // before new data arrives.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When offline, a toast is shown and the indicator is stopped, with no
                        // reload, so the current list and banner stay as they were.
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishRefresh();
                            initBanner();
                            // This reloads the keyword last loaded, by a tab or a title button.
                            initRv(type);
                        }

                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every pending callback stops a delayed refresh from running against views that
        // have already been destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so that case counts as offline,
     * as does a network that exists but is not connected.
     */
    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    /**
     * From API 23 on, a missing CALL_PHONE grant triggers a permission request and returns without
     * dialing, so the user must tap again after granting. Below API 23, a missing grant opens the
     * app's settings page when a rationale should be shown, and otherwise requests the permission.
     * With the grant in place, both branches dial.
     */
    protected void startCallPhone(String phoneNum) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                return;
            }
            callPhone(phoneNum);
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                    // 引导用户到应用设置页手动授权
                    AppToastMgr.shortToast(getActivity(), "请授权");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            } else {
                callPhone(phoneNum);
            }
        }
    }

    private void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user;
        // the tel: scheme is what makes the number parse as a phone URI.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // NEW_TASK starts the dialer in its own task rather than on top of the host activity's
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Banner image loader: the path is cast to String, so the banner's image list must hold only
     * strings. centerInside scales each image to fit inside the view without cropping.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load((String) path).centerInside().into(imageView);
        }
    }

    /**
     * Keyword the pull-to-refresh reloads: initRv keeps the keyword it last loaded here, whether a
     * tab, a title button or the first load ("体育器材") asked for it.
     */
    private String type = "球鞋";

    private void initRv(String type) {
        // The keyword is stored before the request, so a refresh replays it even when this request
        // fails or returns nothing.
        this.type = type;
        // Disposal is tied to the host activity's lifecycle, not to this fragment's view, so a
        // response can still arrive after the fragment's view is gone while the activity lives.
        HttpFactory.getInstanceImmmmmm(getActivity()).getJieZhiInfo(type, 1, "tk_total_sales_des", "0", "1", "0", "0")
                .compose(HttpObserver.schedulers(getActivity()))
                .as(AutoDispose.<JieZhiInfo>autoDisposable(AndroidLifecycleScopeProvider.from(getActivity())))
                .subscribe(new HttpObserver<JieZhiInfo>(info -> {
                    // A null response or a null result list leaves the list that was shown before
                    // unchanged.
                    if (info == null || info.getResult_list() == null) return;
                    List<JieZhiInfo.ResultListBean.MapDataBean> map_data = info.getResult_list().getMap_data();
                    for (int i = 0; i < map_data.size(); i++) {
                        JieZhiInfo.ResultListBean.MapDataBean mapDataBean = map_data.get(i);
                    }
                    // Every successful response builds a fresh adapter and layout manager and
                    // replaces the old ones. If a tab tap and a refresh overlap, whichever
                    // response arrives last decides what is shown.
                    ZhuangAdapter adapter = new ZhuangAdapter(getActivity());
                    adapter.updateData(map_data);
                    mRecyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRecyclerView2.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }, error -> {

                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhuangbei1;
    }


    private void initZy(String type) {
    }
}

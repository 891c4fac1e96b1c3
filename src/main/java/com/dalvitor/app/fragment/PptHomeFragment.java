/*
 * Builds a scrolling home screen for a fragment: an auto-playing image banner, fixed preview tiles
 * that open other screens, two match cards, and a paged news list under a pull-to-refresh layout.
 * initView finds the views and wires the clicks, then starts the first news request and the match
 * request; setListener connects pull-to-refresh and load-more to the same paging method. News
 * pages come back through HttpFactory and are appended into a list that setAdpter hands to a newly
 * built ZiXunAdapter each time. The match cards come from a separate Retrofit call whose raw JSON
 * is parsed with Gson. The field page is shared by refresh, load-more and the append rule in
 * initRv.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.AddYueQiuActivity;
import com.dalvitor.app.activity.PPTVideoActivity01;
import com.dalvitor.app.activity.VideoDetailsActivity2;
import com.dalvitor.app.activity.YueQiuListActivity;
import com.dalvitor.app.activity.ZiXunDetailActivity;
import com.dalvitor.app.adapter.ZiXunAdapter;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.view.ZqTop;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.ZiXunInfo;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.dalvitor.common.view.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The view fields are set in initView and read later by the network callbacks, so those callbacks
 * rely on initView having run first.
 */
public class PptHomeFragment extends BaseFragment {
    private            SmartRefreshLayout     mRefreshLayout;
    /**
     * Rebuilt by setAdpter on every successful load; while page is above 1, the list it returns
     * from getDatas is the base that the next page's items are appended to.
     */
    private            ZiXunAdapter           mZiXunAdapter;
    private            RecyclerView           mRecyclerView;
    private            RecyclerView           mRecyclerView2;
    /**
     * The inflated layout from onCreateView; initView looks up almost every view through it, so it
     * must be set before initView runs.
     */
    private            View                   rootView;
    private            NestedScrollView       mNestedScrollView;
    public             Banner                 mBanner;
    /**
     * Filled by initBgUrl with ten image addresses; each call appends again rather than replacing.
     */
    ArrayList<String> homeBgRUL = new ArrayList<>();
    private final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    private        ImageView picUrl_01;
    private        ImageView picUrl_02;
    private        ImageView picUrl_11;
    private        ImageView picUrl_22;
    private        String    type = "PPT模板";
    private        TextView  tv_time_02;
    private        TextView  score_b_02;
    private        TextView  score_a_02;
    private        TextView  tv_name_22;
    private        TextView  tv_name_11;
    private        TextView  score_a;
    private        TextView  score_b;
    TextView  tv_time;
    TextView  tv_name_01;
    TextView  tv_name_02;
    TextView  tv_title;
    TextView  tv_title_02;
    private TextView tvTitle01;
    private TextView tvTitle02;
    private TextView tvTitle03;
    private TextView tvTitle04;
    private TextView tvTitle05;

    /**
     * One-based page number sent to the news request: refresh resets it to 1, load-more adds 1,
     * and initRv appends only while it is not 1.
     */
    private int page = 1;
    /**
     * Holds the delayed refresh task; onDestroyView clears everything queued on it so no task runs
     * against a destroyed view.
     */
    private final Handler mHandler = new Handler();

    /**
     * Returns the same layout resource that onCreateView inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_ppt_home;
    }

    /**
     * Inflates without a parent and keeps the result in rootView, which initView then searches for
     * its child views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ppt_home, null, true);
        return rootView;
    }

    /**
     * Runs the whole screen setup in a fixed order: view lookups first, then banner and click
     * wiring, then the first news page and the match-card request, since both network callbacks
     * write into views found here.
     */
    @Override
    public void initView() {

        // Fills homeBgRUL before any view work.
        initBgUrl();
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        mNestedScrollView = rootView.findViewById(R.id.mNestedScrollView);
        LinearLayout llGallery = rootView.findViewById(R.id.id_gallery);
         tvTitle01 = rootView.findViewById(R.id.tv_title_01);
         tvTitle02 = rootView.findViewById(R.id.tv_title_02);
         tvTitle03 = rootView.findViewById(R.id.tv_title_03);
         tvTitle04 = rootView.findViewById(R.id.tv_title_04);
         tvTitle05 = rootView.findViewById(R.id.tv_title_05);
        RoundCornerImageView rivShipin01 = rootView.findViewById(R.id.riv_shipin_01);
        RoundCornerImageView rivShipin02 = rootView.findViewById(R.id.riv_shipin_02);
        RoundCornerImageView rivShipin03 = rootView.findViewById(R.id.riv_shipin_03);
        RoundCornerImageView rivShipin04 = rootView.findViewById(R.id.riv_shipin_04);
        // Three preview tiles get fixed remote images through Glide; the fourth tile view is
        // looked up but given no image here.
        Glide.with(getActivity()).load("http://r4.ykimg.com/054104085478B5D66A0A4004E238F752").into(rivShipin01);
        Glide.with(getActivity()).load("http://r1.ykimg.com/054104085352480F6A0A40336B96F8DF").into(rivShipin02);
        Glide.with(getActivity()).load("http://r2.ykimg.com/05410408550FD5D76A0A4F30AA448537").into(rivShipin03);


        tv_title = rootView.findViewById(R.id.tv_title);
        tv_name_01 = rootView.findViewById(R.id.tv_name_01);
        tv_name_02 = rootView.findViewById(R.id.tv_name_02);
        picUrl_01 = rootView.findViewById(R.id.picUrl_01);
        picUrl_02 = rootView.findViewById(R.id.picUrl_02);
        tv_time = rootView.findViewById(R.id.tv_time);
        score_a = rootView.findViewById(R.id.score_a);
        score_b = rootView.findViewById(R.id.score_b);

        tv_title_02 = rootView.findViewById(R.id.tv_title_02);
        tv_name_11 = rootView.findViewById(R.id.tv_name_11);
        tv_name_22 = rootView.findViewById(R.id.tv_name_22);
        picUrl_11 = rootView.findViewById(R.id.picUrl_11);
        picUrl_22 = rootView.findViewById(R.id.picUrl_22);
        tv_time_02 = rootView.findViewById(R.id.tv_time_02);
        score_a_02 = rootView.findViewById(R.id.score_a_02);
        score_b_02 = rootView.findViewById(R.id.score_b_02);

        RoundCornerImageView rivHot01 = rootView.findViewById(R.id.riv_hot_01);
        RoundCornerImageView rivHot02 = rootView.findViewById(R.id.riv_hot_02);
        RoundCornerImageView rivHot03 = rootView.findViewById(R.id.riv_hot_03);
        RoundCornerImageView rivHot04 = rootView.findViewById(R.id.riv_hot_04);
        RoundCornerImageView rivHot05 = rootView.findViewById(R.id.riv_hot_05);
        RoundCornerImageView rivHot06 = rootView.findViewById(R.id.riv_hot_06);


        // Must be found before initBanner below, which configures and starts this view.
        mBanner = rootView.findViewById(R.id.mBanner);

        /** 初始化Rv */
        initRv(type);
        CommonTitleBar titleBar = getActivity().findViewById(org.devio.hi.ui.R.id.titleBar);
        // Sets up the banner images, titles and click handling, and starts autoplay.
        initBanner();

        // The first three preview tiles all open VideoDetailsActivity2 and differ only in the
        // "type" extra, "1", "2" or "3", which the target screen receives as a string.
        getActivity().findViewById(R.id.ll_shipin_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoDetailsActivity2.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        getActivity().findViewById(R.id.ll_shipin_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoDetailsActivity2.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        getActivity().findViewById(R.id.ll_shipin_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoDetailsActivity2.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
        // Unlike the other three tiles, the fourth opens AddYueQiuActivity and passes no extra.
        getActivity().findViewById(R.id.ll_shipin_04).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddYueQiuActivity.class);
                startActivity(intent);
            }
        });

        // Each of the four hot tiles opens YueQiuListActivity, passing a sport name as the "type"
        // extra, so one list screen serves all four.
        getActivity().findViewById(R.id.ll_hot_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YueQiuListActivity.class);
                intent.putExtra("type", "足球");
                startActivity(intent);
            }
        });
        getActivity().findViewById(R.id.ll_hot_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YueQiuListActivity.class);
                intent.putExtra("type", "篮球");
                startActivity(intent);
            }
        });
        getActivity().findViewById(R.id.ll_hot_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YueQiuListActivity.class);
                intent.putExtra("type", "羽毛球");
                startActivity(intent);
            }
        });
        getActivity().findViewById(R.id.ll_hot_04).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YueQiuListActivity.class);
                intent.putExtra("type", "乒乓球");
                startActivity(intent);
            }
        });


        // Both job tiles open PPTVideoActivity01 with a fixed "id" extra that the target screen
        // uses to choose what to play.
        getActivity().findViewById(R.id.ll_job_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PPTVideoActivity01.class);

                intent.putExtra("id", "iqy_yccUKEbKZ8d");


                startActivity(intent);
            }
        });

        getActivity().findViewById(R.id.ll_job_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PPTVideoActivity01.class);

                intent.putExtra("id", "iqy_a_19rrhavjv9");


                startActivity(intent);
            }
        });

        // Looks up the refresh layout and list again just before the first page load, because
        // initRv and setAdpter use both.
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        mRecyclerView = rootView.findViewById(org.devio.hi.ui.R.id.mRecyclerView);
        // Closes any load-more indicator before the first page is requested with page still at 1.
        mRefreshLayout.finishLoadMore(true);
        initRv(page);


        // Fills the two match cards; it runs on its own, apart from the news list request.
        getTopinfo();
    }

    /**
     * Appends ten fixed image addresses to homeBgRUL in the order they are listed.
     */
    private void initBgUrl() {
        homeBgRUL.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607927545717&di=629705700f35d4bd7bde49c99f4231ea&imgtype=0&src=http%3A%2F%2Fbpic.588ku.com%2Felement_origin_min_pic%2F16%2F10%2F13%2F1057fef1396670a.jpg");
        homeBgRUL.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607928485232&di=c152107070b8eae2a0d093c9b0ec61f3&imgtype=0&src=http%3A%2F%2Ft7.baidu.com%2Fit%2Fu%3D4077067974%2C1650657318%26fm%3D193"
        );
        homeBgRUL.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607947278131&di=c923e4a91eac29ec0197a34a66aa9c5a&imgtype=0&src=http%3A%2F%2Fwww.ykzx.cn%2Ffile%2Fupload%2F201912%2F03%2F095343190.jpg");
        homeBgRUL.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607947344692&di=273bc885fb61461a2d10303bc0d4789b&imgtype=0&src=http%3A%2F%2Fdpic.tiankong.com%2F6g%2Fj3%2FQJ8426649571.jpg");
        homeBgRUL.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607947659110&di=ea423e64a34b64787c09ab3b448f406a&imgtype=0&src=http%3A%2F%2Fku.90sjimg.com%2Felement_origin_min_pic%2F16%2F10%2F20%2F09580819112acbc.jpg%2521%2Ffwfh%2F804x542%2Fquality%2F90%2Funsharp%2Ftrue%2Fcompress%2Ftrue");
        homeBgRUL.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607947749743&di=defe5f4694d0bdaf1ebf424ddcec759f&imgtype=0&src=http%3A%2F%2Fdpic.tiankong.com%2Fnl%2Fhf%2FQJ8210490959.jpg");
        homeBgRUL.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607948596260&di=87cc0a1d074cdd61596449397a031579&imgtype=0&src=http%3A%2F%2Fimg1.juimg.com%2F180413%2F330849-1p413140g970.jpg");
        homeBgRUL.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3336828564,1116265458&fm=26&gp=0.jpg");
        homeBgRUL.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2901227025,3571845194&fm=26&gp=0.jpg");
        homeBgRUL.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3691782985,1659077477&fm=26&gp=0.jpg");

    }


    /**
     * Halts any running scroll with a zero-speed fling, then scrolls smoothly back to the top, so
     * the screen reopens at its head.
     */
    @Override
    public void onResume() {
        mNestedScrollView.fling(0);
        mNestedScrollView.smoothScrollTo(0, 0);
        super.onResume();
    }

    /**
     * Calling removeCallbacksAndMessages with null drops every pending task, including a refresh
     * still inside its half-second wait.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Does the same reset to the top as onResume when the fragment stops, so the scroll position
     * is not kept between visits.
     */
    @Override
    public void onStop() {
        super.onStop();
        mNestedScrollView.fling(0);
        mNestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * 是否打开网络
     *
     * @return false 代表没有打开，true 代表打开了
     */
    private boolean isOnline() {
        // Asks the system connectivity service for the active network; this needs a live activity.
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network,
        // as in airplane mode, gives false.
        return (netInfo != null && netInfo.isConnected());
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The image list and title list run in parallel: banner position i shows list.get(i) with
        // list_title.get(i), three entries each.
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> list_title = new ArrayList<>();
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwx4.sinaimg.cn%2Fmw690%2F784fda03ly1gtcd45c7zuj21hc0u0q9w.jpg&refer=http%3A%2F%2Fwx4.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631241983&t=9a5f09f631f3c82e887c7ad2a5b99c91");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fww4.sinaimg.cn%2Fmw690%2F902c9adfgy1gtcggtzhs0j20xc0m8dlm.jpg&refer=http%3A%2F%2Fwww.sina.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631241983&t=2e62c5af6b9b40c2c516e83bdc9c36df");
        list.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Finews.gtimg.com%2Fnewsapp_bt%2F0%2F12366782187%2F1000.jpg&refer=http%3A%2F%2Finews.gtimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631242044&t=d3d8b4f2fdb91bab7b68b231b2f9f2f9");
        list_title.add("梅西加盟巴黎圣日耳曼");
        list_title.add("梅西加盟巴黎圣日耳曼身穿30号球衣");
        list_title.add("梅西加盟巴黎圣日耳曼航母级阵容");


        // This style draws circle indicators plus a title strip inside the banner, which is why
        // the title list is set below.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE);
        mBanner.setImageLoader(new MyLoader());


        //设置图片集合
        mBanner.setImages(list);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mBanner.setBannerTitles(list_title);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        // start must come last, after the loader, images, titles, delay and listener are set,
        // because it begins display and autoplay with the settings applied so far.
        mBanner.setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Each of the three positions opens ZiXunDetailActivity with its own fixed
                        // HTML body in the "dongtai" extra; no other position starts a screen.
                        if (position == 0) {
                            Intent intent = new Intent(getActivity(), ZiXunDetailActivity.class);
                            intent.putExtra("dongtai", "<p><a href='/league/39' target='_blank'>\u6cd5\u7532</a>\u8c6a\u95e8--\u5df4\u9ece\u5728\u7b7e\u4e0b<a href='/player/61829' target='_blank'>\u6885\u897f</a>\u4e4b\u540e\uff0c\u4e0d\u4ec5\u5f15\u8d77\u4e86\u4e16\u754c\u8db3\u575b\u7684\u5de8\u5927\u8f70\u52a8\uff0c\u66f4\u662f\u51ed\u501f\u7740\u6b64\u6b21\u5f15\u63f4\uff0c\u5c06\u961f\u5185\u66fe\u7ecf\u5728<a href='/team/6729' target='_blank'>\u7687\u9a6c</a>\u548c<a href='/team/6503' target='_blank'>\u5df4\u8428</a>\u6709\u8fc7\u6548\u529b\u7684\u7403\u5458\u6570\u91cf\u8fbe\u5230\u4e867\u4f4d\u4e4b\u591a\u3002</p><p style=\"text-align:center;\"><img src=\"https://s.besget.com/dongtai/636255/o/3a2ab15f5106cf1be88e3f3dedb48222.jpg\" /></p><p>\u7687\u5bb6\u9a6c\u5fb7\u91cc\uff1a\u8fea\u9a6c\u5229\u4e9a\u3001\u7eb3\u74e6\u65af\u3001\u963f\u4ec0\u62c9\u592b\u3001\u62c9\u83ab\u65af</p><p><a href='/team/6503' target='_blank'>\u5df4\u585e</a>\u7f57\u90a3\uff1a\u6885\u897f\u3001\u5185\u9a6c\u5c14\u3001\u62c9\u83f2\u5c3c\u4e9a</p><p>\u800c\u5728\u8fd9\u5176\u4e2d\uff0c\u6885\u897f\u548c\u62c9\u83ab\u65af\u66fe\u7ecf\u662f\u5df4\u8428\u548c\u7687\u9a6c\u7684\u961f\u957f\u3002\u5982\u6b64\u8c6a\u534e\u7684\u9635\u5bb9\uff0c\u653e\u5728\u4ee5\u5f80\u751a\u81f3\u4e0d\u6562\u60f3\u8c61\u662f\u80fd\u5728\u771f\u5b9e\u60c5\u5883\u4e0b\u7ec4\u6210\u7684\u961f\u4f0d\u3002</p><p>\u800c\u8fd9\u6837\u7684\u4e00\u652f\u5df4\u9ece\uff0c\u5982\u82e5\u4e0d\u80fd\u6210\u4e3a\u4e16\u754c\u8db3\u575b\u7684\u7b2c\u4e09\u652f\u516d\u51a0\u738b\u7684\u7403\u961f\uff0c\u53ea\u6015\u5f88\u96be\u8bf4\u7684\u8fc7\u53bb\uff01</p>");
                            // The detail title is the banner title at the same position, so the
                            // two lists must stay the same length and order.
                            intent.putExtra("title", list_title.get(position) + "");
                            startActivity(intent);
                        }
                        if (position == 1) {
                            Intent intent = new Intent(getActivity(), ZiXunDetailActivity.class);
                            intent.putExtra("dongtai", "<p>\u5b98\u65b9\u6d88\u606f\uff0c<a href='/player/61829' target='_blank'>\u6885\u897f</a>\u4ee5\u81ea\u7531\u7403\u5458\u7684\u8eab\u4efd\u52a0\u76df\u6cd5\u7532\u5df4\u9ece\u5723\u65e5\u8033\u66fc\u3002</p><p style=\"text-align: center;\"><img src=\"https://s.besget.com/dongtai/811/o/15b04e2813f54f6d3fb1a878ba33d01b.jpg\" /></p><p>\u6885\u897f\u6b64\u524d\u4e0e<a href='/team/6503' target='_blank'>\u5df4\u8428</a>\u6ca1\u80fd\u7b7e\u4e0b\u65b0\u5408\u7ea6\uff0c\u6b63\u5f0f\u7ed3\u675f\u4e86\u81ea\u5df121\u5e74\u7684\u7ea2\u84dd\u751f\u6daf\u3002</p><p>\u73b0\u5e7434\u5c81\u7684\u6885\u897f\u5728<a href='/team/6503' target='_blank'>\u5df4\u585e</a>\u7f57\u90a3\u4ff1\u4e50\u90e8\u521b\u9020\u4e86\u591a\u9879\u7eaa\u5f55\uff0c\u88ab\u8ba4\u4e3a\u662f\u7403\u961f\u5386\u53f2\u4e0a\u6700\u4f1f\u5927\u7684\u7403\u5458\u4e4b\u4e00\u3002\u6839\u636e\u4ff1\u4e50\u90e8\u63d0\u4f9b\u7684\u6570\u636e\uff0c\u81ea2004\u5e74\u9996\u6b21\u5728\u6b63\u5f0f\u6bd4\u8d5b\u4e2d\u4e3a\u5df4\u8428\u4e00\u961f\u51fa\u6218\u4ee5\u6765\uff0c\u4ed6\u5df2\u4e3a\u8fd9\u652f\u7403\u961f\u5728\u6b63\u5f0f\u6bd4\u8d5b\u4e2d\u51fa\u6218778\u573a\uff0c\u6253\u5165672\u4e2a\u8fdb\u7403\uff0c\u8d21\u732e305\u6b21\u52a9\u653b\uff0c\u4e00\u5171\u4e3a\u5df4\u8428\u8d62\u5f97\u4e8635\u9879\u51a0\u519b\u3002</p><p>\u8fd9\u5176\u4e2d\u5305\u62ec10\u5ea7<a href='/league/36' target='_blank'>\u897f\u7532</a>\u51a0\u519b\u30017\u5ea7\u56fd\u738b\u676f\u51a0\u519b\u30014\u5ea7<a href='/league/117' target='_blank'>\u6b27\u51a0</a>\u51a0\u519b\u30013\u5ea7\u4e16\u4ff1\u676f\u51a0\u519b\u30018\u5ea7\u897f\u8d85\u676f\u51a0\u519b\u7b49\u5956\u676f\u4ee5\u53ca3\u5ea7\u6b27\u6d32\u8d85\u7ea7\u676f\u51a0\u519b\u3002\u56fd\u5bb6\u961f\u5c42\u9762\uff0c\u6885\u897f\u66fe\u5e2e\u52a9\u963f\u6839\u5ef7\u56fd\u5965\u961f\u593a\u5f97\u5317\u4eac\u5965\u8fd0\u4f1a\u91d1\u724c\uff0c\u4eca\u5e74\u590f\u5929\uff0c\u4ed6\u5e26\u9886\u963f\u6839\u5ef7\u56fd\u5bb6\u961f\u8d62\u5f97\u7f8e\u6d32\u676f\u51a0\u519b\u3002</p><p>\u6885\u897f\u7684\u4e2a\u4eba\u8363\u8a89\u5305\u62ec\u4e14\u4e0d\u9650\u4e8e6\u6b21\u83b7\u5f97\u91d1\u7403\u5956\u30016\u6b21\u6b27\u6d32\u91d1\u9774\u5956\u30013\u6b21\u6b27\u6d32\u8db3\u7403\u5148\u751f\u30011\u6b21\u4e16\u754c\u8db3\u7403\u5148\u751f\u300110\u6b21\u5f53\u9009\u897f\u7532\u8d5b\u5b63\u6700\u4f73\u7403\u5458\uff0c\u4ee5\u53ca\u603b\u8ba122\u6b21\u65a9\u83b7\u897f\u7532\u3001\u6b27\u51a0\u3001\u56fd\u738b\u676f\u3001\u4e16\u4ff1\u676f\u3001\u7f8e\u6d32\u676f\u7b49\u8d5b\u4e8b\u7684\u5f53\u5c4a\u6700\u4f73\u5c04\u624b\u3002</p>");
                            intent.putExtra("title", list_title.get(position) + "");
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(getActivity(), ZiXunDetailActivity.class);
                            intent.putExtra("dongtai", "<p>\u4ece2010--2018\u76849\u4e2a\u8d5b\u5b63\uff0c\u73b0\u5f79\u7684<a href='/team/5924' target='_blank'>\u5df4\u9ece</a>\u540e\u536b\u3001\u524d\u7687\u9a6c\u961f\u957f--\u62c9\u83ab\u65af\uff0c\u5728\u4f2f\u7eb3\u4e4c\u540c<a href='/player/61764' target='_blank'>C\u7f57</a>\u505a\u4e869\u5e74\u961f\u53cb\u3002<br/></p><p>\u800c\u5728\u8fd9\u8f89\u714c\u76849\u5e74\u4e2d\uff0c2\u4eba\u4e3a\u94f6\u6cb3\u6218\u8230\u8d62\u5f97\u4e86\u65e0\u6570\u7684\u8363\u8a89\uff0c\u5c24\u5176\u4ee5\u6210\u5c31\u4e86<a href='/league/117' target='_blank'>\u6b27\u51a0</a>\u4e09\u8fde\u51a0\u548c\u4e94\u5e74\u56db\u51a0\u6700\u4e3a\u4ee4\u4eba\u5370\u8c61\u6df1\u523b\u3002\u800c\u540c\u65f6\u671f\u7684\u62c9\u83ab\u65af\uff0c\u4e5f\u540c\u897f\u73ed\u7259\u56fd\u5bb6\u961f\u53d6\u5f97\u4e86\u6b27\u6d32\u676f\u548c\u4e16\u754c\u676f\u7684\u53cc\u6599\u51a0\u519b\u3002</p><p style=\"text-align:center;\"><img src=\"https://s.besget.com/dongtai/636255/o/ea30011ba4b3e6aea9c1df3eb59c3a7b.jpg\" /></p><p>\u53ef\u4ee5\u8bf4\uff0c<em><strong>\u62c9\u83ab\u65af\u6700\u5dc5\u5cf0\u7684\u72b6\u6001\u548c\u6700\u597d\u7684\u65f6\u5149\u90fd\u5949\u732e\u7ed9\u4e86\u9a6c\u5fb7\u91cc\u8fd9\u5ea7\u57ce\u5e02\uff0c\u800c\u4ed6\u548cC\u7f57\u7684\u4e00\u524d\u4e00\u540e\u7684\u5b58\u5728\uff0c\u4e5f\u8ba9\u5f7c\u65f6\u7684\u7687\u9a6c\u6210\u4e3a\u4e86\u4e16\u754c\u6700\u4f73\u7403\u961f</strong></em>\u3002</p><p>\u4ece\u65b0\u8d5b\u5b63\u5f00\u59cb\uff0c\u8fd9\u4f4d\u4f20\u5947\u7684\u540e\u536b\u53c8\u5c06\u540c\u53e6\u4e00\u4f4d\u4f1f\u5927\u7684\u7403\u5458--<a href='/player/61829' target='_blank'>\u6885\u897f</a>\u6210\u4e3a3\u5e74\u7684\u961f\u53cb\u3002</p><p style=\"text-align:center;\"><img src=\"https://s.besget.com/dongtai/636255/o/8f3012c7daeef2c37573e2ed6aa6abcb.jpg\" /></p><p><em><strong>\u524d\u7687\u9a6c\u7684\u961f\u957f\u548c\u524d<a href='/team/6503' target='_blank'>\u5df4\u8428</a>\u7684\u961f\u957f\u80fd\u9f50\u805a\u5728\u4e00\u652f\u7403\u961f\uff0c\u53ea\u6015\u9664\u4e86\u5df4\u9ece\u4e5f\u6ca1\u6709\u4eba\u80fd\u505a\u5230\u4e86\uff01</strong></em></p><p>\u53ea\u662f\uff0c\u5230\u5e95\u5728\u62c9\u83ab\u65af\u7684\u5fc3\u4e2d\uff0c\u6885\u897f\u548cC\u7f57\uff0c\u8c01\u662f\u66f4\u52a0\u4f1f\u5927\u800c\u65e0\u6cd5\u8d85\u8d8a\u7684\u7403\u5458\u5462\uff1f</p>");
                            intent.putExtra("title", list_title.get(position) + "");
                            startActivity(intent);
                        }
                    }
                }).start();
    }

    /**
     * Wires the refresh layout: pull-to-refresh reloads page 1 after a short wait, and load-more
     * fetches the next page.
     */
    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits half a second so the refresh header stays visible briefly before the
                // network check and request; onDestroyView drops the wait if the view goes first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without a connection the refresh indicator is closed at once and page
                        // keeps its value, so the list is left as it was.
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            mRefreshLayout.finishRefresh();
                            return;
                        }
                        // Resetting page to 1 makes initRv replace the list instead of appending
                        // to it.
                        page = 1;
                        initRv(page);
                    }
                }, 500);
            }
        });
        // page goes up before the request, so on a second load-more the request asks for page 3 of
        // 10 items each.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initRv(page);
            }
        });
    }

    /**
     * Banner image loader that hands each entry of the image list straight to Glide for the given
     * ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Fetches one page of 10 news items and shows it. The parameter carries the page number sent
     * to the server, while the append check reads the field through this.page; every caller passes
     * the field, so the two agree.
     */
    private void initRv(int page) {
        // Both indicators are closed as soon as the request is issued, not when the response
        // arrives.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Page number and page size go to the server as strings; AutoDispose ties the subscription
        // to the hosting activity's lifecycle, so it is disposed when that lifecycle ends.
        HttpFactory.getInstance(getActivity()).getInfo("", page + "", "10")
                .compose(HttpObserver.schedulers(getActivity()))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity())))
                .subscribe(new HttpObserver<ZiXunInfo>(info -> {
                    // A page with no items changes nothing, so the list keeps what it already
                    // shows.
                    if (info != null && info.getData().getDongtai().size() != 0) {
                        // 非第一页时追加到已有数据后面
                        if (mZiXunAdapter != null && this.page != 1) {
                            // For a later page the items are added to the end of the current
                            // adapter list; for example, 10 shown plus a full second page gives
                            // 20, then setAdpter rebuilds with them.
                            List<ZiXunInfo.DataBean.DongtaiBean> data = mZiXunAdapter.getDatas();
                            List<ZiXunInfo.DataBean.DongtaiBean> dongtai = info.getData().getDongtai();
                            for (int i = 0; i < dongtai.size(); i++) {
                                data.add(dongtai.get(i));
                            }
                            // The grown list goes to a new adapter rather than the existing one.
                            setAdpter(data);
                        } else {
                            // Page 1, or no adapter yet, shows only the received items, discarding
                            // anything shown before.
                            setAdpter(info.getData().getDongtai());
                        }
                    }
                }, e -> {
                }));
    }

    /**
     * Builds a new ZiXunAdapter on every call. Its binding reads items from the data argument
     * captured here, not from the adapter's own storage, so the list passed in must be the one the
     * adapter is given at the end.
     */
    private void setAdpter(List<ZiXunInfo.DataBean.DongtaiBean> data) {
        mZiXunAdapter = new ZiXunAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                // position indexes straight into the captured list, so the adapter's item count
                // must match that list's size.
                ZiXunInfo.DataBean.DongtaiBean dongtaiBean = data.get(position);
                LinearLayout itemView = holder.getView(R.id.ll_item);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvTime = holder.getView(R.id.tv_content);
                RoundCornerImageView picUrl = holder.getView(R.id.picUrl);
                // Title text comes straight from the item.
                tvTitle.setText(dongtaiBean.getTitle());
                // Only the first photo is shown; an item with no photo shows the placeholder.
                String photoUrl = dongtaiBean.getPhotos().isEmpty() ? null : dongtaiBean.getPhotos().get(0).getF();
                // With a null address Glide shows the placeholder, which covers items without a
                // photo.
                Glide.with(getActivity())
                        .load(photoUrl)
                        .centerCrop()
                        .placeholder(R.mipmap.logo)
                        .into(picUrl);
                // Any failure in parsing or formatting leaves the time view with whatever text it
                // already held.
                try {
                    // add_time holds seconds as text; for "1600000000" the product is
                    // 1,600,000,000,000 ms, and subtracting 43,200,000 gives 1,599,956,800,000 ms.
                    String add_time = dongtaiBean.getAdd_time();
                    // 秒转毫秒后再减去12小时
                    Long timestamp = Long.parseLong(add_time) * 1000 - 12 * 60 * 60 * 1000;
                    // SimpleDateFormat uses the device's default time zone, so the shown clock
                    // time depends on that zone after the 12-hour shift.
                    String formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
                    tvTime.setText(formattedTime);
                } catch (Throwable t) {
                }
                // A tap opens ZiXunDetailActivity with the item's HTML body and title, the same
                // extras the banner uses.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getActivity(), ZiXunDetailActivity.class);
                        intent.putExtra("dongtai", dongtaiBean.getDongtai());
                        intent.putExtra("title", dongtaiBean.getTitle());
                        Log.e("dongtai", dongtaiBean.getDongtai());
                        Log.e("title", dongtaiBean.getTitle());
                        startActivity(intent);

                    }
                });

            }
        };

        // The data is set first, then the layout manager and adapter; a new LinearLayoutManager is
        // attached on every load too.
        mZiXunAdapter.updateData(data);
        // A new layout manager is created each time the adapter is rebuilt.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mZiXunAdapter);
        mZiXunAdapter.notifyDataSetChanged();
    }


    private void initRv(String type) {
    }

    /**
     * Loads the two match cards from a separate Retrofit client, apart from the HttpFactory news
     * request.
     */
    private void getTopinfo() {
        // No converter is added, so the call returns a raw ResponseBody that is parsed by hand
        // with Gson below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.dalvitor.app.lly.net.Constant.zu_qiu)
                .build();
        APi service = retrofit.create(APi.class);
        // enqueue runs the request in the background; on Android, Retrofit delivers the callback
        // on the main thread, so the views can be set inside it.
        Call<ResponseBody> call = service.getZqbsDetal();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response with no body fills nothing, so the cards keep their layout defaults.
                if (response != null && response.body() != null) {
                    String json = null;
                    ZqTop zqTop = null;
                    try {
                        // string reads and consumes the whole body; it can be read only once, so
                        // the text is kept in json for parsing and logging.
                        json = response.body().string();
                        Log.e("jsonllytop", json + "");
                        Gson gson = new Gson();
                        // An IOException while reading ends the callback; a JSON parse failure is
                        // not caught here and escapes the callback.
                        zqTop = gson.fromJson(json, ZqTop.class);
                    } catch (IOException e) {
                        Log.e("jsonlly_IOException", e.toString());
                        e.printStackTrace();
                        return;
                    }
                    // Card one uses entry 0 and card two entry 1. Fewer than two entries, or a
                    // null result, throws inside this block; it is caught, and the fields already
                    // set stay.
                    try {
                        tv_title.setText(zqTop.getData().get(0).getLeague_name());
                        tv_name_01.setText(zqTop.getData().get(0).getTeam_a_name());
                        tv_time.setText(zqTop.getData().get(0).getMatch_time());
                        // Appending "" turns each score into text, so setText does not read a
                        // number as a string resource id.
                        score_b.setText(zqTop.getData().get(0).getScore_b() + "");
                        score_a.setText(zqTop.getData().get(0).getScore_a() + "");
                        String team_a_logo = zqTop.getData().get(0).getTeam_a_logo();
                        String team_b_logo = zqTop.getData().get(0).getTeam_b_logo();
                        // A logo is loaded only when it is non-empty; otherwise the ImageView
                        // keeps whatever it showed before.
                        if (team_a_logo != null && !team_a_logo.equals("")) {
                            Glide.with(getActivity()).load(team_a_logo).into(picUrl_01);
                        }

                        if (team_b_logo != null && !team_b_logo.equals("")) {
                            Glide.with(getActivity()).load(team_b_logo).into(picUrl_02);
                        }
                        tv_name_02.setText(zqTop.getData().get(0).getTeam_b_name());
                        // From here the second card takes the same fields from entry 1.
                        tv_title_02.setText(zqTop.getData().get(1).getLeague_name());
                        tv_name_11.setText(zqTop.getData().get(1).getTeam_a_name());
                        tv_time_02.setText(zqTop.getData().get(1).getMatch_time());

                        score_b_02.setText(zqTop.getData().get(1).getScore_b() + "");
                        score_a_02.setText(zqTop.getData().get(1).getScore_a() + "");
                        String team_a_logo2 = zqTop.getData().get(1).getTeam_a_logo();
                        String team_b_logo2 = zqTop.getData().get(1).getTeam_b_logo();
                        if (team_a_logo2 != null && !team_a_logo2.equals("")) {
                            Glide.with(getActivity()).load(team_a_logo2).into(picUrl_11);
                        }

                        if (team_b_logo2 != null && !team_b_logo2.equals("")) {
                            Glide.with(getActivity()).load(team_b_logo2).into(picUrl_22);
                        }
                        tv_name_22.setText(zqTop.getData().get(1).getTeam_b_name());
                    } catch (Throwable t) {

                    }
                }
            }

            // A network failure is only logged, and the cards stay as they were.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("jsonlly_onFailure", t.toString());
            }
        });


    }
}

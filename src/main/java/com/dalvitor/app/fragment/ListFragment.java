/*
 * Shows a scrollable category tab strip, an auto-playing three-image banner and a paged news list
 * loaded over HTTP. initView finds the views, fills the tab list, requests the first page for the
 * starting category and builds the banner and the tabs. setListener then attaches pull-to-refresh
 * and load-more. Every load goes through getInfo, which asks for ten rows of the current mType at
 * one page: page 1 rebuilds the adapter and later pages append to it. The shared page field is
 * moved forward by load-more, reset by refresh and tab changes, and stepped back when a later page
 * fails.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.BannerDetailActivity;
import com.dalvitor.app.activity.SearchActivity;
import com.dalvitor.app.activity.WebViewActivity;
import com.dalvitor.app.adapter.SjbAdapter;
import com.dalvitor.app.data.SchqInfo;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.app.util.JsonGetUtil;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.LeftListBean;
import com.dalvitor.common.view.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implementing OnBannerListener lets the fragment itself receive banner taps, since initBanner
 * registers it with setOnBannerListener(this).
 */
public class ListFragment extends BaseFragment implements  OnBannerListener {

    /**
     * Kept from onCreateView so that initView can look up child views; initView fails with a null
     * pointer if it runs before the inflate.
     */
    private View rootView;
    TabLayout mTabLayout;
    ViewPager viewPager;
    Banner mBanner;
    /**
     * Category sent with every request; it starts as "LOL", the value of the first tab entry, and
     * is replaced only in onTabSelected.
     */
    String mType="LOL";
    String type;
    String after;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the layout's root parameters are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_list, null,true);
        return rootView;
    }

    @Override
    public void initView() {
        mTabLayout = rootView.findViewById(R.id.tablayout);
        // The list and refresh views come from the org.devio.hi.ui resource package rather than
        // the app's own R, so the layout must include views with those ids.
        mRecyclerView = rootView.findViewById(org.devio.hi.ui.R.id.mRecyclerView);
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        mBanner=rootView.findViewById(R.id.mBanner);

        // The entries must be added before inTopList runs, because that method builds one tab per
        // entry at the moment it is called.
        TopList.add(new LeftListBean("LOL","LOL",true));
        TopList.add(new LeftListBean("DOTA2","DOTA",false));
        TopList.add(new LeftListBean("KOG","KOG",false));
        TopList.add(new LeftListBean("CS:GO","CSGO",false));
        // The first page is requested directly here. TopList's first tab becomes selected when it
        // is added, but the listener is attached only after the tabs exist, so that selection
        // triggers no second request.
        getInfo(mType,1);
        initBanner();

        rootView.findViewById(R.id.ll_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        inTopList();
    }

    String bannerContent01="当下10个最有创意的创业项目;创业是创业者及创业搭档对他们拥有的资源或通过努力对能够拥有的资源进行优化整合，从而创造出更大经济或社会价值的过程。创业是一种需要创业者及其创业搭档组织经营管理、运用服务、技术、器物作业的思考、推理和判断的行为。下面为大家带来10个最有创意的创业项目，快来看看吧。\n" +
            "\n" +
            "　　创业的好点子Top1：出租光头\n" +
            "\n" +
            "　　提供自己头颅来卖广告。客户在他的光头上文上公司标志、广告或口号，因此可能创造了一种最奇怪的广告形式。理了光头，制作了广告牌，开始揽生意，随着社会的进步，现在广告越来越受到商家的重视，如果广告打得不显眼，很容易让人忘记。将广告打在头上，就会与众不同，这样一来会吸引广大市民的好奇心，很容易让人记住。\n" +
            "\n" +
            "　　创业的好点子Top2：民俗风情饰品店\n" +
            "\n" +
            "　　春节期间民俗风大盛，独具慧眼开家民俗用品专卖店，挖掘有丰富文化内涵的民俗产品，既能让人们的春节过得丰富多彩，20个无需学历技术小本创业项目推荐!同时也是另辟蹊径创业。在货品组织上，可以中国的民俗用品为主，如大红牡丹土布、蓝印花布、蜡染制品、苗绣背包等。此外，也可经营一些国外的民俗饰品或摆设，如泰国丝绸、尼泊尔银饰、越南木雕等，丰富商品种类。\n" +
            "\n" +
            "　　经营诀窍：经营民俗风情饰品店有两点很重要，一是知名度，建议多在当地的时尚媒体上露露脸，以吸引人气;二是店址选择很重要，最好选在时尚小店较为集中的地段或旅游点，才能保证客流量。此外，目前流行DIY风潮，经营者可考虑增加饰品设计或制作的服务，吸引一部分时尚人士。\n" +
            "\n" +
            "　　创业的好点子Top3：植物盆景店\n" +
            "\n" +
            "　　目前，香草盆景是一项前景诱人的产业，在花卉市场上还是奇缺的抢手货。随着人们保健意识的不断增强，香草盆景的市场将会越来越大，这一天然绿色无公害香味品，满足了人们返璞归真的心理。香草盆景可分为三类：第一类闻香类：中华香草、香水草、香兰草等;第二类闻香理气类：七里香、薰衣草、西洋甘菊等;第三类杀菌驱虫类：蚊净香草、香蜂花、藿香等。\n" +
            "\n" +
            "　　创业的好点子Top4：风刻硬材店\n" +
            "\n" +
            "　　碑石图文雕刻制品，如平面浮雕壁画、路碑、纪念碑、墓碑、牌匾等等，广泛用于建筑装饰、商业门店招牌、原先林、公墓及市政建设等。千百年来，原先石雕刻制品为大众所喜爱，但因其采用锤子、凿子的手工操作，加工时间长，20个无需学历技术小本创业项目推荐!劳动强度大，技艺要求高，远远无法满足当今雕刻制品量大、速度快、质量高、图文精细、规范等众多需求。\n" +
            "\n" +
            "　　近年来开发的数控、电脑、激光雕刻机组使雕刻又因具有投资高(少则几万元，多则几十万元)，体积大(只能固定经营)，材料大小有限制，技术难度大(必须懂得电脑才会变得快速)等众多因素制约。\n" +
            "\n" +
            "　　创业的好点子Top5：网上教育\n" +
            "\n" +
            "　　网络的发展也引发了教育领域的一场革命，远程教育受到学校的重视;也引起了学生们的兴趣，这就是现在正方兴未艾的虚拟大学。在互联网的帮助下，你可以不用去学校，坐在家中的电脑前就能拿到一张大学文凭，这得得益于电子图书和网络教室的出现。\n" +
            "\n" +
            "　　网络远和教育对于职业教育来说也是一个福音。大部分成年人白天要上班，晚上如果再去参加什么业余培训之类的活动对这些人的体力和意志都是一个考验。但有了网络之后，想接受培训就成为一件很容易的事了，也可以选择让哪些著名教授对你进行培训，网上学校并不需要占地面积很大的校舍，自然也不需要很大的基础建设投入，只要在网上建立自己的网站，聘请一些著名教授、专家到自己的网上学校来任教，再经过相关工商教育部门的批准就可以营业了，网上教育的巨大潜力正等待着那些有远见卓识者的垂青!\n" +
            "\n" +
            "　　创业的好点子Top6：豆浆商机\n" +
            "\n" +
            "　　现代人对健康的要求越来越高，而豆浆的好处更无需赘述。特别是现磨新鲜的豆浆更是受到人们的喜爱。现磨豆浆没有大家想象的那么复杂，无论什么口味的，其实都只有火候和原料调配比例上的差别，极易掌握。\n" +
            "\n" +
            "　　开豆浆店对于摊位的大小要求不高，如果你手头比较宽裕，可以开个专门的豆浆店，搭配早点来卖，更可自行研发不同口味的豆浆。如果资金紧缺，那么完全可以自己在家开个豆浆作坊，将做好的豆浆配送到其他早餐店或者在白领上班、学生上学的必经之处开个豆浆摊位。完成这些你只需要购买几个简单的设备即可\n" +
            "\n" +
            "　　创业的好点子Top7：宠物当“月老”\n" +
            "\n" +
            "　　“纯种迷你红贵宾GG，聪明伶俐，现已一岁多，该是交女朋友的时候了，希望有合适的'纯种贵宾MM速来征婚哦。”一岁多就要征婚?仔细看才知道，原来这是为宠物“征婚”。出生于1984年的周立新就是它们的“月老”。\n" +
            "\n" +
            "　　宠物族这个群体相对稳定、人数不少，且经济基础雄厚，都很舍得在宠物身上花钱。所以“宠物红娘”这个创业点子不愁没有市场。据周介绍，在其网站的促成下，有个山西的藏獒主人就不远千里飞赴厦门。\n" +
            "\n" +
            "　　创业的好点子Top8：离婚公司\n" +
            "\n" +
            "　　近年来，上海市出现了一种专门从事婚姻评估的离婚公司，专为正在离婚的夫妇提供服务。公司主要业务是为准备离婚的夫妻进行婚姻评估，提供法律咨询，同时还为刚刚离婚的人士进行心理诊断。\n" +
            "\n" +
            "　　创业的好点子Top9：宠物殡仪\n" +
            "\n" +
            "　　在广州，有一家专门为宠物提供殡仪服务的“殡仪馆”。首先是上门收集宠物的照片、玩具等遗物，把宠物的尸体运回店里，由专门的美容师为其化妆。然后布置灵堂，举行入棺仪式。最后，再运出择地安葬。这项服务深受一些宠物爱好者的喜爱。\n" +
            "\n" +
            "　　创业的好点子Top10：声音美容\n" +
            "\n" +
            "　　传统的形象美容已越来越不能满足现代人的生活需求，改善声音正在成为人们重塑形象的追求。目前在一些地方出现的声音美容，主要是让专业人员教会人们如何控制和护理声音。如在什么时候如何处理语调、哪个地方应注意口型的变化等等。在做声音美容的顾客中，一般以节目主持人和学生、教师以及公关接待人员居多。\n" +
            "\n";

    /**
     * Builds the banner from three image addresses and three titles that pair up by index.
     * OnBannerClick depends on the same order.
     */
    private void initBanner() {
        List<String> images=new ArrayList<>();
        List<String> titles = new ArrayList<>();
        images.add("https://image.shangniu.cn/upload/20210824/1430106362074931200_800_400.jpg?x-oss-process=style/news_banaer_2x1");
        images.add("https://image.shangniu.cn/upload/20210823/1429627661981884416_800_400.jpg?x-oss-process=style/news_banaer_2x1");
        images.add("https://image.shangniu.cn/upload/20210812/1425718511631638528_800_400.jpg?x-oss-process=style/news_banaer_2x1");


        titles.add("即时更新】KPL秋季转会期动态");
        titles.add("S11名单");
        titles.add("LPL季后赛预测活动");


        // All options are set before start(), so the banner begins with the loader, images, titles
        // and three-second autoplay already in place.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new MyLoader());
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(titles);
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        // Registering this fragment as the listener sends taps to OnBannerClick with the index of
        // the page that was shown.
        mBanner.setIndicatorGravity(BannerConfig.LEFT).setOnBannerListener(this).start();

    }


    /**
     * Each of the three banner indexes opens the detail screen with its own fixed id. Any other
     * position matches no branch and does nothing.
     */
    @Override
    public void OnBannerClick(int position) {
        if(position==0){
            Intent intent=new Intent(getActivity(),BannerDetailActivity.class);
            intent.putExtra("id","1429972784691286017");
            getActivity().startActivity(intent);
        }
        if(position==1){
            Intent intent=new Intent(getActivity(),BannerDetailActivity.class);
            intent.putExtra("id","1429645290419261441");
            getActivity().startActivity(intent);
        }
        if(position==2){
            Intent intent=new Intent(getActivity(),BannerDetailActivity.class);
            intent.putExtra("id","1425658403694317569");
            getActivity().startActivity(intent);
        }


    }

    //自定义图片加载器
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Banner paths are the address strings from initBanner, so Glide loads each one over
            // the network and fits it inside the page's ImageView.
            Glide.with(context).load(path).fitCenter().into(imageView);
        }
    }


    /**
     * The adapter is rebuilt by setAdpter on every first-page load, and later pages append to
     * whichever adapter is current.
     */
    private SjbAdapter   mZiXunAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The handler is created with the fragment, so it is tied to the main looper and the delayed
     * refresh runs on the UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Wraps the rows in a new adapter whose onBindView fills each item. The adapter is then
     * attached with a vertical LinearLayoutManager, which replaces any earlier adapter and its
     * rows.
     */
    private void setAdpter(final List<SchqInfo.BodyBean.PageBean.RowsBean> mList) {
        mZiXunAdapter = new SjbAdapter(getActivity()){
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                // The bean is read from the adapter's own data rather than from mList, so rows
                // added later by addAll2 bind correctly too.
                final SchqInfo.BodyBean.PageBean.RowsBean bean = mZiXunAdapter.getDatas().get(position);
                View ll_item=holder.getView(R.id.ll_item);
                TextView mTitle=holder.getView(R.id.tv_title);
                TextView mContent=holder.getView(R.id.tv_content);
                ImageView mPicUrl=holder.getView(R.id.picUrl);

                RelativeLayout rl_picUrl=holder.getView(R.id.rl_picUrl);
                RoundCornerImageView picUrl2=holder.getView(R.id.picUrl2);
                RoundCornerImageView picUrl3=holder.getView(R.id.picUrl3);
                RoundCornerImageView picUrl4=holder.getView(R.id.picUrl4);
                LinearLayout ll_ivlist=holder.getView(R.id.ll_ivlist);

                mTitle.setText(bean.getBriefContent());

                String picUrlItem=bean.getSurfacePlot();
                // A video row is any row with a non-null, non-empty videoUrl. Such a row shows the
                // cover frame and is also routed to the web view on tap.
                if(bean.getVideoUrl()!=null && !bean.getVideoUrl().equals("")){
                    //视频类型
                    rl_picUrl.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(bean.getCoverPicUrl()).error(R.mipmap.bg_home_defult).centerCrop().into(mPicUrl);
                }else {
                    rl_picUrl.setVisibility(View.GONE);
                }
                // Split runs for any non-empty value. String.split drops trailing empty parts, so
                // "a,b" gives 2 and fills picUrl2 and picUrl3, while "a" or "a," gives 1 and uses
                // the single large image. An empty value hides the picture row. Lengths above 3
                // match no branch.
                if(!picUrlItem.isEmpty()){
                    String[] imgList = picUrlItem.split(",");
                    // A value made only of commas, such as ",", splits into zero parts, so the
                    // thumbnail row is hidden.
                    if(imgList.length ==0 ){
                        ll_ivlist.setVisibility(View.GONE);
                    }if(imgList.length ==1 ){
                        mPicUrl.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(imgList[0]).error(R.mipmap.bg_home_defult).centerCrop().into(mPicUrl);
                        ll_ivlist.setVisibility(View.GONE);
                    }
                    if(imgList.length ==2 ){
                        mPicUrl.setVisibility(View.GONE);
                        Glide.with(getActivity()).load(imgList[0]).error(R.mipmap.bg_home_defult).centerCrop().into(picUrl2);
                        Glide.with(getActivity()).load(imgList[1]).error(R.mipmap.bg_home_defult).centerCrop().into(picUrl3);
                        ll_ivlist.setVisibility(View.VISIBLE);
                    }
                    if(imgList.length ==3 ){
                        mPicUrl.setVisibility(View.GONE);
                        Glide.with(getActivity()).load(imgList[0]).error(R.mipmap.bg_home_defult).centerCrop().into(picUrl2);
                        Glide.with(getActivity()).load(imgList[1]).error(R.mipmap.bg_home_defult).centerCrop().into(picUrl3);
                        Glide.with(getActivity()).load(imgList[2]).error(R.mipmap.bg_home_defult).centerCrop().into(picUrl4);
                        ll_ivlist.setVisibility(View.VISIBLE);
                    }
                }else {
                    ll_ivlist.setVisibility(View.GONE);
                }

                // The click handler is attached again on each bind and captures that position's
                // bean, so a recycled view always opens the row it currently shows.
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(bean.getVideoUrl()!=null && !bean.getVideoUrl().equals("")){
                            Intent intent=new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title",bean.getTitle());
                            intent.putExtra("url",bean.getVideoUrl()+"");
                            startActivity(intent);
                        }else {
                            // Appending "" turns the id into a String for the launch call,
                            // whatever type getId returns.
                            BannerDetailActivity.launch(getContext(), bean.getId()+"");
                        }

                    }
                });
            }
        };
        // The data is loaded into the adapter before it is attached, so the first layout pass
        // already has every row of page 1.
        mZiXunAdapter.updateData(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mZiXunAdapter);
        mZiXunAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void setListener() {
        // This needs mRefreshLayout to have been found by initView; a null field here fails on the
        // first call.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The Handler is created with the fragment on the UI thread, so the reload runs on
                // the main thread 500 ms after the pull, unless onDestroyView drops it first.
                mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            page=1;
                                            getInfo(mType,page);
                                        }
                                    },500
                );
            }
        });
        // Load-more uses the current mType, so after a tab change it keeps paging the newly
        // selected category.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The field is advanced before the request. For example, after page 3 the next
                // pull loads page 4; a failed page is stepped back in getInfo.
                page++;
                getInfo(mType,page);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback, so a refresh posted less than 500 ms before
        // the view was destroyed never calls getInfo.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shared by the refresh, load-more and tab listeners. Inside getInfo the parameter of the same
     * name shadows it, which is why the callbacks write ListFragment.this.page.
     */
    private int page=1;
    /**
     * Builds a Retrofit client with the base address from Constant and no converter, so the call
     * returns a raw ResponseBody that is parsed here with Gson. The request runs off the main
     * thread, and on Android Retrofit hands the callbacks back to the main thread.
     */
    private void getInfo(String type, final int page) {
        //定义一个Retrofit对象，将baseurl传入
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.CYB_URL)
                .build();
        //定义我们的接口APi
        APi service = retrofit.create(APi.class);
        //得到我们定义的那个Call对象
        Call<ResponseBody> codeCall = service.getCYBinfo(type,10,page);

        //发送请求，返回数据
        codeCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Both indicators are stopped before the body is checked, so a refresh or
                // load-more never stays spinning whatever the outcome.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Retrofit gives a null body for non-2xx replies, so an HTTP error takes the else
                // branch below.
                if (response != null && response.body() != null) {
                    try {
                        // The body stream can be read only once, so the text is kept in json and
                        // used both for logging and for parsing.
                        String json = response.body().string();
                        Log.e("jsonllycyyg", json);
                        JsonGetUtil.get().getJson(getActivity(), "市场行情.json");

                        List<SchqInfo.BodyBean.PageBean.RowsBean> mSchqList=new Gson().fromJson(json, SchqInfo.class).getBody().getPage().getRows();
                        // The captured page parameter decides the branch, not the field. A reply
                        // for page 1 always replaces the list, even if another request has since
                        // changed the field.
                        if(page==1){
                            setAdpter(mSchqList);
                        }else {
                            // Later pages are appended to the current adapter and the whole list
                            // is redrawn.
                            mZiXunAdapter.addAll2(mSchqList);
                            mZiXunAdapter.notifyDataSetChanged();
                        }
                    } catch (IOException | RuntimeException e) {
                        // An unreadable body, or one without its page, is skipped like a failure.
                        if (page > 1) ListFragment.this.page = page - 1;
                        Log.e("jsonllycyyg", e.toString());
                        e.printStackTrace();
                    }

                } else if (page > 1) {
                    // A reply without a body steps the field back, so the next load-more asks for
                    // the same page again. For example, a failed page 4 leaves the field at 3.
                    ListFragment.this.page = page - 1;
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Stops both indicators, and steps back so the next load-more asks for this page
                // again.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page > 1) ListFragment.this.page = page - 1;
                Log.e("jsonlly_onFailure", t.toString());
            }
        });
    }

    /**
     * The list is created with the fragment and filled in initView. Each entry gives a tab title
     * and the type sent to the server.
     */
    private ArrayList<LeftListBean> TopList=new ArrayList<>();
    private void inTopList() {
        for (int i = 0; i < TopList.size(); i++) {
            TabLayout.Tab tabTs = mTabLayout.newTab();
            // The tag records the tab's index in TopList, although selection below matches on the
            // tab's text instead.
            tabTs.setTag(i);
            tabTs.setText(TopList.get(i).getTitle());
            mTabLayout.addTab(tabTs);
        }
        // A zero indicator height hides the underline. Scrollable mode lets the tabs extend past
        // the screen width instead of being squeezed.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab text was set from getTitle, so comparing it with each entry's title finds
                // the entry the tab was built from.
                final String content=tab.getText().toString();
                after="";
                // The field is reset before the request, so a later load-more continues from page
                // 2 of the new category.
                page=1;
                for (int i = 0; i < TopList.size(); i++) {
                    if(content.equals(TopList.get(i).getTitle())){
                        mType=TopList.get(i).getType();
                        // The request sits inside the loop, so entries that share a title would
                        // each send a request, and the last one would set mType.
                        getInfo(mType,page);
                    }
                }

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

}

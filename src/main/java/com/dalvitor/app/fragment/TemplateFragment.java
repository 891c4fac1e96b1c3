/*
 * Shows a two-pane product browser: a left list of eleven hard-coded categories, and a right
 * two-column staggered grid of items fetched page by page for the selected category. initView
 * finds the views and calls initRV, which builds the left adapter and loads the first category at
 * page 1. Every load goes through getLeftList, which records the category in mType and then either
 * rebuilds the right adapter or appends to it. Category clicks, pull-to-refresh and load-more
 * share the fields page and mType, so refresh reloads the last requested category and load-more
 * continues its paging.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.SearchActivity;
import com.dalvitor.app.activity.ZhuanQuDetailActivity;
import com.dalvitor.app.adapter.PptLeftAdapter;
import com.dalvitor.app.adapter.PptRightAdapter;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.JieZhiInfo;
import com.dalvitor.common.bean.LeftListBean;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class TemplateFragment extends BaseFragment {
    private View rootView;
    private SmartRefreshLayout mRefreshLayout;

    private RecyclerView mRecyclerView_left;
    private RecyclerView mRecyclerView_right;

    PptLeftAdapter mPptLeftAdapter;
    PptRightAdapter mPptRightAdapter;

    /**
     * Category rows for the left pane, whose selected flag picks each row's background; initRV
     * marks only the first row selected, and each click leaves only the tapped row selected.
     */
    private ArrayList<LeftListBean> mList_lfet = new ArrayList<>();
    private ArrayList mList_right = new ArrayList();

    /**
     * Category last passed to getLeftList, reused by refresh and load-more; it stays empty until
     * initRV's first load sets it.
     */
    String mType = "";
    /**
     * Page last requested, starting at 1; load-more raises it before requesting, refresh and
     * category clicks set it back to 1, and a failed request past page 1 moves it back by one.
     */
    private int page = 1;
    private String search = "";
    /**
     * Runs the delayed refresh; its callbacks are removed when the view is destroyed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.frgment_template;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the attach flag has no effect, so the inflated layout itself is
        // returned and kept in rootView, where initView looks up every view.
        rootView = inflater.inflate(R.layout.frgment_template, null, true);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a refresh still waiting out its 500 ms delay, so it cannot run against views that
        // are gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        CommonTitleBar mTitleBar = rootView.findViewById(org.devio.hi.ui.R.id.titleBar);
        // The refresh layout must be found before initRV runs, because initRV's first load calls
        // finishRefresh and finishLoadMore on it.
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        mTitleBar.setVisibility(View.VISIBLE);
        mRecyclerView_left = rootView.findViewById(R.id.mRecyclerView_left);
        mRecyclerView_right = rootView.findViewById(R.id.mRecyclerView_right);
        initRV();
        // Tapping the search area opens SearchActivity with no extras.
        rootView.findViewById(R.id.ll_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);

            }
        });

    }

    //刷新
    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 500 ms later on the main thread; when offline, the spinner is
                // closed here because no request will be made.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            //刷新结束
                            mRefreshLayout.finishRefresh();
                        } else {

                            // Resets paging so that getLeftList replaces the grid with the first
                            // page of the current category.
                            page = 1;
                            getLeftList(mType, page);
                        }
                    }
                }, 500);
            }
        });
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting, and the error handler in getLeftList undoes it.
                // Example: after page 2 has loaded, load-more asks for 3; if that fails, page goes
                // back to 2, so the next load-more asks for 3 again.
                page++;
                getLeftList(mType, page);

            }
        });
    }

    /**
     * Fills the fixed category list, binds it to the left pane and starts the first load with the
     * first title at page 1.
     */
    private void initRV() {
        // Only the first entry starts selected, which matches the category loaded at the end of
        // this method.
        mList_lfet.add(new LeftListBean("阿迪达斯", "1", true));
        mList_lfet.add(new LeftListBean("耐克", "4", false));
        mList_lfet.add(new LeftListBean("彪马", "6", false));
        mList_lfet.add(new LeftListBean("李宁", "8", false));
        mList_lfet.add(new LeftListBean("迪卡侬", "11", false));
        mList_lfet.add(new LeftListBean("ANTA/安踏", "13", false));
        mList_lfet.add(new LeftListBean("Kansoon/凯速", "5", false));
        mList_lfet.add(new LeftListBean("CALLIVEN", "7", false));
        mList_lfet.add(new LeftListBean("361°", "9", false));
        mList_lfet.add(new LeftListBean("XTEP/特步", "12", false));
        mList_lfet.add(new LeftListBean("乔丹", "14", false));

        mPptLeftAdapter = new PptLeftAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {

                TextView mTextView = holder.getView(R.id.tvTitle);
                LeftListBean bean = mList_lfet.get(position);
                mTextView.setText(bean.getTitle());

                // Both cases set a background because row views are recycled and would otherwise
                // keep an earlier row's color.
                if (bean.getSelceted()) {
                    mTextView.setBackground(getResources().getDrawable(R.color.wheat));
                } else {
                    mTextView.setBackground(getResources().getDrawable(R.color.white));
                }
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clears every flag first, so only the tapped row stays highlighted after
                        // the full redraw.
                        for (int i = 0; i < mList_lfet.size(); i++) {
                            mList_lfet.get(i).setSelceted(false);
                        }
                        mList_lfet.get(position).setSelceted(true);
                        mPptLeftAdapter.notifyDataSetChanged();


                        // Starts the new category at page 1, which makes getLeftList rebuild the
                        // right list instead of appending; load-more then goes on from page 2.
                        page = 1;
                        // The title, not the second constructor value, is sent as the category and
                        // stored in mType.
                        getLeftList(mList_lfet.get(position).getTitle(), page);

                    }
                });

            }
        };
        mPptLeftAdapter.updateData(mList_lfet);
        mRecyclerView_left.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView_left.setAdapter(mPptLeftAdapter);
        mPptLeftAdapter.notifyDataSetChanged();
        // Loads the first category directly, which also sets mType for later refresh and
        // load-more.
        getLeftList(mList_lfet.get(0).getTitle(), 1);
    }


    /**
     * The page parameter hides the field: the branch below and the error handler read the
     * requested page, and only the rollback writes the field, through this.
     */
    private void getLeftList(String type, int page) {
        mType = type;
        // Both indicators are closed as soon as the request starts, not when the response arrives.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        HttpFactory.getInstanceImmmmmm(getActivity()).getJieZhiInfo(type, page, "tk_total_sales_des", "0", "1", "0", "0")
                .compose(HttpObserver.schedulers(getActivity()))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JieZhiInfo>(dataBean -> {


                    // A null response or a null result list leaves the grid unchanged.
                    if (dataBean != null && dataBean.getResult_list() != null) {

                        List<JieZhiInfo.ResultListBean.MapDataBean> mMapData = dataBean.getResult_list().getMap_data();
                        for (int i = 0; i < mMapData.size(); i++) {
                            JieZhiInfo.ResultListBean.MapDataBean bean = mMapData.get(i);
                        }

                        // Page 1, or no adapter yet, builds a fresh adapter with only this
                        // response; a load-more after a failed first load also lands here, because
                        // the adapter is still null.
                        if (mPptRightAdapter == null || page == 1) {
                            setAdpter(mMapData);
                        } else {

                            // Appends to the adapter's own list object and shows only the new
                            // rows, so the grid stays where it is.
                            List<JieZhiInfo.ResultListBean.MapDataBean> listBeans = mPptRightAdapter.getDatas();
                            List<JieZhiInfo.ResultListBean.MapDataBean> mBeans_next = dataBean.getResult_list().getMap_data();

                            for (int i = 0; i < mBeans_next.size(); i++) {
                                listBeans.add(mBeans_next.get(i));
                            }

                            // The start index is the old size. Example: with 20 items held and 10
                            // received, the list grows to 30 and rows 20 to 29 are announced.
                            mPptRightAdapter.notifyItemRangeInserted(listBeans.size() - mBeans_next.size(), mBeans_next.size());
                        }
                    }
                }, throwable -> {
                    // The failed page is asked for again by the next load-more.
                    if (page > 1) {
                        this.page = page - 1;
                    }
                    AppToastMgr.shortToast(getActivity(), "网络错误");
                }));
    }

    /**
     * Creates a new adapter for every call. Binding reads the adapter's own list, which later
     * pages are appended to.
     */
    private void setAdpter(List<JieZhiInfo.ResultListBean.MapDataBean> listBeans) {
        mPptRightAdapter = new PptRightAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int i) {
                JieZhiInfo.ResultListBean.MapDataBean bean = getDatas().get(i);
                TextView mTextView = holder.getView(R.id.tvTitle);
                ImageView mImageView = holder.getView(R.id.picUrl);
                TextView mTextView_clicknum = holder.getView(R.id.clicknum);
                TextView mTextView_price = holder.getView(R.id.tv_reserve_price);
                mTextView_price.setText("惠选价：￥" + bean.getZk_final_price());
                // Glide loads the picture URL into the reused image view, replacing any earlier
                // request on that view.
                Glide.with(getActivity()).load(bean.getPict_url()).into(mImageView);
                // The listener captures this row's bean and is set again on each bind, so a
                // recycled row opens the item it now shows.
                holder.getView(R.id.clItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ZhuanQuDetailActivity.class);
                        // The detail screen gets the item id, sales volume and final price under
                        // the keys ID, sellCount and price.
                        intent.putExtra("ID", bean.getItem_id());
                        intent.putExtra("sellCount", bean.getVolume());
                        intent.putExtra("price", bean.getZk_final_price());
                        getActivity().startActivity(intent);
                    }
                });
                mTextView_clicknum.setText("销量：" + bean.getVolume());
                mTextView.setText(bean.getTitle());
            }
        };
        mPptRightAdapter.updateData(listBeans);
        // A new two-column vertical staggered layout manager and a new adapter are set on every
        // rebuild, so the grid starts again from its top.
        mRecyclerView_right.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView_right.setAdapter(mPptRightAdapter);
        mPptRightAdapter.notifyDataSetChanged();
    }


    /**
     * Returns true only when an active network exists and is connected; with no active network it
     * returns false.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }


}

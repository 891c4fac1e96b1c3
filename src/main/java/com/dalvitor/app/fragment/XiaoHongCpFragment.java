/*
 * Shows entries from a bundled JSON file: initRV reads SP.json through JsonGetUtil, parses it with
 * Gson into a list of CpBean pages and shows page 0 in a single-column grid. The field page is a
 * 0-based index into that list. Load-more steps it forward and shows the next page's entries,
 * stopping once it passes the last index, and refresh sets it back to 0. getLeftList chooses
 * between building a new adapter and handing the existing one new data. Each row is either an ad
 * slot or a card showing one, two or three of its images.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.XhsCPdetailActivity;
import com.dalvitor.app.adapter.CpAdapter;
import com.dalvitor.app.adapter.PptLeftAdapter;
import com.dalvitor.app.data.CpBean;
import com.dalvitor.app.data.PptResouBean;
import com.dalvitor.app.util.JsonGetUtil;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.LeftListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class XiaoHongCpFragment extends BaseFragment {
    private View rootView;
    private SmartRefreshLayout mRefreshLayout;

    private RecyclerView mRecyclerView_right;


    List<CpBean.DataBean.RecipesBean> CpBeanList;

    PptLeftAdapter mPptLeftAdapter;
    CpAdapter mCpAdapter;


    private CpBean dataCp;

    /**
     * Parsed content of SP.json, where element n is what page n shows; initRV sets it once and
     * nothing reloads it.
     */
    private List<CpBean> mCpBeanList;
    private String search = "";


    public PptResouBean.VideosBean beanData = new PptResouBean.VideosBean();

    private ArrayList<LeftListBean> mList_lfet = new ArrayList<>();
    private ArrayList mList_right = new ArrayList();
    /**
     * 0-based index into mCpBeanList of the page on screen; repeated load-more keeps raising it
     * past the last index until a refresh resets it.
     */
    private int page = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView for initView's lookups; with a null parent the inflated layout root
        // itself is returned.
        rootView = inflater.inflate(R.layout.frgment_xiaohong_cp, null, true);

        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgment_xiaohong_cp;
    }

    @Override
    public void initView() {

        CommonTitleBar mTitleBar = rootView.findViewById(org.devio.hi.ui.R.id.titleBar);
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        mTitleBar.setVisibility(View.VISIBLE);
        mRecyclerView_right = rootView.findViewById(R.id.mRecyclerView_right);
        // Shows page 0 straight from the parsed file, with no network request.
        initRV();

    }

    private void initRV() {
        JsonGetUtil.get();
        String data = JsonGetUtil.getJson(getActivity(), "SP.json");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<CpBean> type, which Gson needs
        // to build CpBean elements rather than plain maps.
        Type listType = new TypeToken<List<CpBean>>() {
        }.getType();
        mCpBeanList = gson.fromJson(data, listType);//将JSON的所有数据存储到List集合去
        // page is still 0 here, so the first parsed element is shown.
        setAdpter(mCpBeanList.get(page).getData().getRecipes());


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void setListener() {
        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // new Handler() binds to the calling thread's looper, here the main thread, and
                // the 0 ms delay only moves the work to a later turn of that loop.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reload happens only while a network is connected; otherwise a toast
                        // is shown and the spinner is closed.
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            //刷新结束
                            mRefreshLayout.finishRefresh();
                        } else {

                            page = 0;
                            getLeftList(page);
                        }
                    }
                }, 0);
            }
        });
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshSLayout) {
                page++;
                // Example with three pages: index 2 is the last; the next load-more makes page 3,
                // which is past it, so only the spinner is closed, and page stays 3 until a
                // refresh.
                if (page > mCpBeanList.size() - 1) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    getLeftList(page);
                }

            }
        });
    }

    /**
     * Both indicators are closed at once, since all the data is already in memory.
     */
    private void getLeftList(int page) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Page 0, or no adapter yet, builds a new adapter; later pages pass only that page's
        // entries to the existing adapter's setData, and then every row is redrawn.
        if (mCpAdapter == null || page == 0) {
            setAdpter(mCpBeanList.get(page).getData().getRecipes());
        } else {
            List<CpBean.DataBean.RecipesBean> recipesBeans = mCpBeanList.get(page).getData().getRecipes();
            mCpAdapter.setData(recipesBeans);
            mCpAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh adapter whose binding turns each entry into either an ad slot or a content
     * card, and installs it with a single-column grid layout.
     */
    private void setAdpter(List<CpBean.DataBean.RecipesBean> listBeans) {
        mCpAdapter = new CpAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, CpBean.DataBean.RecipesBean bean, int i) {

                TextView mTextView = holder.getView(R.id.tvTitle);
                ImageView mImageView_00 = holder.getView(R.id.picUrl_00);
                ImageView mImageView_01 = holder.getView(R.id.picUrl_01);
                ImageView mImageView_02 = holder.getView(R.id.picUrl_02);
                ImageView mImageView_03 = holder.getView(R.id.picUrl_03);
                TextView mTextView_clicknum = holder.getView(R.id.clicknum);
                LinearLayout itemLayout = holder.getView(R.id.clItem);
                CardView mCardView = holder.getView(R.id.mCardView);
                FrameLayout mFrameLayout = holder.getView(R.id.mFrameLayout);//广告位
                // An entry titled exactly "ad" becomes an ad slot: its frame is cleared and shown,
                // and the card is hidden.
                if (bean.getTitle().equals("ad")) {

                    //广告
                    mFrameLayout.removeAllViews();
                    mFrameLayout.setVisibility(View.VISIBLE);
                    mCardView.setVisibility(View.GONE);

                } else {
                    // Both branches set the frame and card visibility because a recycled row may
                    // come from the other branch.
                    mFrameLayout.setVisibility(View.GONE);
                    mCardView.setVisibility(View.VISIBLE);

                    // Image slots by count: one image goes to picUrl_00 alone; two go to picUrl_01
                    // and picUrl_02; three fill picUrl_01 to picUrl_03; any other count, zero
                    // included, hides all four, and every branch sets all four visibilities.
                    if (bean.getImgUrls().size() == 1) {
                        Glide.with(getActivity()).load(bean.getImgUrls().get(0)).into(mImageView_00);
                        mImageView_00.setVisibility(View.VISIBLE);
                        mImageView_02.setVisibility(View.GONE);
                        mImageView_03.setVisibility(View.GONE);
                        mImageView_01.setVisibility(View.GONE);
                    } else if (bean.getImgUrls().size() == 2) {

                        Glide.with(getActivity()).load(bean.getImgUrls().get(1)).into(mImageView_02);
                        Glide.with(getActivity()).load(bean.getImgUrls().get(0)).into(mImageView_01);
                        mImageView_02.setVisibility(View.VISIBLE);
                        mImageView_01.setVisibility(View.VISIBLE);
                        mImageView_00.setVisibility(View.GONE);
                        mImageView_03.setVisibility(View.GONE);


                    } else if (bean.getImgUrls().size() == 3) {

                        Glide.with(getActivity()).load(bean.getImgUrls().get(1)).into(mImageView_02);
                        Glide.with(getActivity()).load(bean.getImgUrls().get(2)).into(mImageView_03);
                        Glide.with(getActivity()).load(bean.getImgUrls().get(0)).into(mImageView_01);

                        mImageView_02.setVisibility(View.VISIBLE);
                        mImageView_03.setVisibility(View.VISIBLE);
                        mImageView_01.setVisibility(View.VISIBLE);
                        mImageView_00.setVisibility(View.GONE);
                    } else {
                        mImageView_01.setVisibility(View.GONE);
                        mImageView_02.setVisibility(View.GONE);
                        mImageView_03.setVisibility(View.GONE);
                        mImageView_00.setVisibility(View.GONE);
                    }

                    // Opens XhsCPdetailActivity with the entry id converted to a string under the
                    // key id.
                    holder.getView(R.id.clItem).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), XhsCPdetailActivity.class);
                            intent.putExtra("id", bean.getId() + "");
                            startActivity(intent);
                        }
                    });

                    mTextView.setText(bean.getTitle());


                }


            }
        };
        mCpAdapter.updateData(listBeans);
        // A one-column GridLayoutManager lays the rows out as a vertical list, and a new one is
        // set on each rebuild.
        mRecyclerView_right.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRecyclerView_right.setAdapter(mCpAdapter);
        mCpAdapter.notifyDataSetChanged();
    }

    /**
     * True only with a connected active network; used only to gate pull-to-refresh.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }

}

/*
 * Shows a fixed course list read from one of four JSON files chosen by a type number, with each
 * row opening a video detail screen for its item. The int constructor stores the type in the
 * fragment's arguments, and initView reads it back and calls initRVList. initRVList loads the file
 * through JsonGetUtil, parses it with Gson into ZuQiuInfo and passes the data list to setAdpter.
 * setAdpter builds an anonymous ZqListAdapter that binds rows straight from that list, and
 * attaches it to the right-hand RecyclerView. Refresh and load-more only end their indicators and
 * touch the page counter, so nothing in the class changes the list once it is shown.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.VideoDetailsActivity3;
import com.dalvitor.app.adapter.ZqListAdapter;
import com.dalvitor.app.data.ZuQiuInfo;
import com.dalvitor.app.util.JsonGetUtil;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.LeftListBean;
import com.dalvitor.common.bean.PPT_Rmjc_bean;
import com.dalvitor.common.view.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment_02 extends BaseFragment {

    private RecyclerView mRecyclerView_left;
    private RecyclerView mRecyclerView_right;

    private SmartRefreshLayout mRefreshLayout;
    private String search = "";
    private ArrayList<LeftListBean> mList_lfet = new ArrayList<>();
    private ArrayList mList_right = new ArrayList<>();
    private View rootView;
    private int page = 1;
    String mType = "";
    TabLayout mTabLayout;
    ArrayList<PPT_Rmjc_bean.DataBean.SearchListsBean> mData = new ArrayList<>();
    ZqListAdapter mPSListAdapter;
    /**
     * Holds 0 until the int constructor sets it or initView reads it from the arguments;
     * initRVList and the row binder both read it.
     */
    int type;
    /**
     * Raw text of the chosen file, used only between loading and parsing in initRVList.
     */
    String courseJson;
    // Runs the delayed refresh; its callbacks are removed when the view is destroyed.
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The type sets both the JSON file loaded (1 to 4) and the label in each row (above 3 is
     * football, otherwise badminton). It is kept in the arguments, so a fragment that the system
     * recreates with the empty constructor reads it back in initView.
     */
    public CourseFragment_02(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Lets the system recreate the fragment; the arguments must already hold "type", because
     * initView reads them without a null check.
     */
    public CourseFragment_02() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the layout root's own layout params are dropped, and the attach flag
        // has no effect.
        rootView = inflater.inflate(R.layout.frgment_course_jc, null, true);

        return rootView;
    }

    @Override
    public void initView() {
        CommonTitleBar titleBar = rootView.findViewById(org.devio.hi.ui.R.id.titleBar);
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        mTabLayout = rootView.findViewById(R.id.tablayout);
        // The tab row in the shared layout is hidden because this screen shows a single list.
        mTabLayout.setVisibility(View.GONE);
        mRecyclerView_right = rootView.findViewById(R.id.mRecyclerView_right);
        FrameLayout mContainer = rootView.findViewById(R.id.mFrameLayout);
        // Read before initRVList runs, because that method picks the file and the row labels from
        // type.
        type = getArguments().getInt("type");
        initRVList();
    }

    private void initRVList() {


        // Only types 1 to 4 set courseJson. Any other value leaves it null, and the parse and
        // getData() call below then fail.
        if (type == 1) {
            JsonGetUtil.get();
            courseJson = JsonGetUtil.getJson(getActivity(), "羽毛球技术.json");
        }

        if (type == 2) {
            JsonGetUtil.get();
            courseJson = JsonGetUtil.getJson(getActivity(), "学打羽毛球.json");
        }
        if (type == 3) {
            JsonGetUtil.get();
            courseJson = JsonGetUtil.getJson(getActivity(), "实战羽毛球.json");

        }
        if (type == 4) {
            JsonGetUtil.get();
            courseJson = JsonGetUtil.getJson(getActivity(), "足球基础.json");

        }


        Gson gson = new Gson();
        // Gson fills ZuQiuInfo by field name, and fields that are missing from the JSON keep their
        // default values.
        ZuQiuInfo zuQiuInfo = gson.fromJson(courseJson, ZuQiuInfo.class);


        // The same list object is captured by the row binder and also given to updateData, so row
        // text and the page total both come from it.
        setAdpter(zuQiuInfo.getData().getDatalist());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void initData() {

    }

    @Override
    public void setListener() {

        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 500 ms delay only ends the refresh and resets the page. No reload is started:
                // the list is local.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                        // The offline check runs after the indicator has ended, so the spinner
                        // stops either way and only the page reset is skipped when offline.
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            return;
                        }
                        page = 1;
                    }
                }, 500);


            }
        });
        //加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter grows on every load-more, but nothing reads it in this class;
                // there is nothing more to load, so load-more ends at once.
                page++;
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void setAdpter(List<ZuQiuInfo.DataBean.DatalistBean> list) {
        // The anonymous subclass binds each row from the captured list rather than the adapter's
        // copy, using the position as the index.
        mPSListAdapter = new ZqListAdapter(getActivity()) {

            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                ZuQiuInfo.DataBean.DatalistBean bean = list.get(position);
                TextView tvTitle = holder.getView(R.id.tv_title);
                RoundCornerImageView iv_image = holder.getView(R.id.iv_image);
                TextView tv_page = holder.getView(R.id.tv_page);
                // The counter starts at 1. For a list of 5 items, the first row reads "（1/5）"
                // and the last reads "（5/5）".
                if (type > 3) {
                    tv_page.setText("足球课程（" + (position + 1) + "/" + list.size() + "）");
                } else {
                    tv_page.setText("羽毛球课程（" + (position + 1) + "/" + list.size() + "）");
                }
                tvTitle.setText(bean.getTitle());
                // Glide ties the load to the activity's lifecycle, so pending image loads stop
                // when the activity is destroyed.
                Glide.with(getActivity()).load(bean.getCover()).into(iv_image);
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Concatenation turns the sid into text whatever its type, so a sid of 42
                        // is passed as "42".
                        VideoDetailsActivity3.launch(getActivity(), "" + bean.getSid());
                    }
                });
            }


        };
        mPSListAdapter.updateData(list);
        // The layout manager is set before the adapter is attached, because a RecyclerView lays
        // out no rows without one.
        mRecyclerView_right.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView_right.setAdapter(mPSListAdapter);
        mPSListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when there is an active network that reports itself as connected; with no
     * active network, as in airplane mode, it returns false.
     */
    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public int getLayoutId() {
        // Matches the layout inflated in onCreateView.
        return R.layout.frgment_course_jc;
    }
}

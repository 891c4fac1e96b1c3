/*
 * Shows one course as a vertical list read from a local JSON file chosen by type, and opens a
 * video detail screen for the tapped entry. The type is passed to the constructor and stored in
 * the arguments; initView reads it back, initRVList loads and parses the matching file, and
 * setAdpter builds the adapter over the parsed list. Refresh and load-more are wired only to the
 * page counter and the offline toast.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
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
import com.dalvitor.app.adapter.PSListAdapter;
import com.dalvitor.app.data.YuMaoQiuInfo;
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

public class CourseFragment_01 extends BaseFragment {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView_left, mRecyclerView_right;
    private View rootView;
    private String search = "";
    TabLayout mTabLayout;
    PSListAdapter mPSListAdapter;
    private ArrayList<LeftListBean> mList_lfet = new ArrayList<>();
    private ArrayList mList_right = new ArrayList<>();
    private int page=1;
    String  mType ="";
    ArrayList<PPT_Rmjc_bean.DataBean.SearchListsBean> mData = new ArrayList<>();
    int type;
    /**
     * Runs the delayed refresh check and is cleared in onDestroyView.
     */
    private final Handler mHandler = new Handler();
    /**
     * The type must be 1 to 5, because each value picks one JSON file in initRVList. It is kept in
     * the arguments, so a fragment that the system recreates with the empty constructor reads it
     * back in initView.
     */
    public CourseFragment_01(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public CourseFragment_01() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.frgment_template;
    }

    @Override
    public void initData() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates frgment_course_jc, not the frgment_template that getLayoutId returns.
        rootView = inflater.inflate(R.layout.frgment_course_jc, null, true);
        return rootView;
    }

    @Override
    public void initView() {
        CommonTitleBar titleBar = rootView.findViewById(org.devio.hi.ui.R.id.titleBar);
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        mTabLayout = rootView.findViewById(R.id.tablayout);
        // The tab row in this layout is hidden; the course is chosen by the parent's tabs instead.
        mTabLayout.setVisibility(View.GONE);
        mRecyclerView_right = rootView.findViewById(R.id.mRecyclerView_right);
        FrameLayout mFrameLayout = rootView.findViewById(R.id.mFrameLayout);
        // Overwrites the field with the stored argument, so the same value is used whether the
        // fragment came from the typed constructor or was recreated.
        type = getArguments().getInt("type");

initRVList();

    }

    String courseJson;
    /**
     * Any type outside 1 to 5 leaves courseJson null. Gson then returns null for a null string, so
     * getData fails.
     */
    private void initRVList() {
        if (type == 1) {
            JsonGetUtil jsonGetUtil = JsonGetUtil.get();
            courseJson = jsonGetUtil.getJson(getActivity(), "羽毛球技术.json");
        }


        if (type == 2) {
            JsonGetUtil jsonGetUtil = JsonGetUtil.get();
            courseJson = jsonGetUtil.getJson(getActivity(), "学打羽毛球.json");
        }

        if (type == 3) {
            JsonGetUtil jsonGetUtil = JsonGetUtil.get();
            courseJson = jsonGetUtil.getJson(getActivity(), "实战羽毛球.json");
        }


        if (type == 4) {
            JsonGetUtil jsonGetUtil = JsonGetUtil.get();
            courseJson = jsonGetUtil.getJson(getActivity(), "足球基础.json");
        }

        if (type == 5) {
            JsonGetUtil jsonGetUtil = JsonGetUtil.get();
            courseJson = jsonGetUtil.getJson(getActivity(), "足球过人技巧.json");
        }
        // Parses the file into YuMaoQiuInfo and hands its data list to setAdpter. For example,
        // type 3 shows the entries of 实战羽毛球.json.
        setAdpter(new Gson().fromJson(courseJson, YuMaoQiuInfo.class).getData().getDatalist());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending refresh runnable so it cannot reach the refresh layout after the view
        // is gone.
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
    public void setListener() {
        // Refresh and load-more only change page and show the offline toast. The list comes from
        // the local file, so nothing is reloaded; each indicator is stopped here.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Online, page is reset to 1; offline, a toast appears. In both cases the
                        // indicator stops after the same 500 ms delay.
                        if (isOnline()) {
                            page=1;
                        } else {
                            AppToastMgr.shortToast(getActivity(),"网络错误");

                        }
                        mRefreshLayout.finishRefresh();

                    }
                }, 500);

            }
        });



        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               page++;
               // The indicator is stopped immediately, since nothing is fetched.
               mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void setAdpter(List<YuMaoQiuInfo.DataBean.DatalistBean> list) {
        mPSListAdapter = new PSListAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                // Binds from the same list passed to updateData, so positions match the entries in
                // the file.
                YuMaoQiuInfo.DataBean.DatalistBean bean = list.get(position);
                TextView tv_title = holder.getView(R.id.tv_title);
                RoundCornerImageView iv_image = holder.getView(R.id.iv_image);
                TextView tv_page = holder.getView(R.id.tv_page);

                // 显示从 1 开始的课程序号
                if (type>3){
                    // Types 4 and 5 get the football label and types 1 to 3 the badminton one. For
                    // example, the third of twelve football entries reads 足球课程（3/12）.
                    tv_page.setText("足球课程（"+(position+1)+"/"+list.size()+"）");
                }else
                    tv_page.setText("羽毛球课程（"+(position+1)+"/"+list.size()+"）");
                tv_title.setText(bean.getTitle());
                // No placeholder is set, so the cover area stays empty until Glide delivers the
                // image.
                Glide.with(getActivity()).load(bean.getCover()).into(iv_image);

                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The sid is turned into a string by concatenating it with an empty
                        // string, then passed to the detail screen.
                        VideoDetailsActivity3.launch(getActivity(), (bean.getSid()) + "");

                    }
                });
            }
        };
        mPSListAdapter.updateData(list);
        // One entry per row, from top to bottom.
        mRecyclerView_right.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView_right.setAdapter(mPSListAdapter);
        mPSListAdapter.notifyDataSetChanged();

    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when no network is active or when the active one is not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

}

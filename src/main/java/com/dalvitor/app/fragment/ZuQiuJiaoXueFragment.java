/*
 * Sets up a course screen with a search entry, a scrollable strip of three tabs and an area for a
 * child fragment. initView adds the tabs and wires the search button. Selecting a tab puts a new
 * CourseFragment_02(4) into mFrameLayout_course through the child fragment manager, and the same
 * fragment is placed there once at start.
 */
package com.dalvitor.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.SearchActivity;
import com.dalvitor.app.adapter.PSListAdapter;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.bean.LeftListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

public class ZuQiuJiaoXueFragment extends BaseFragment {
    /**
     * Tab definitions in display order. Each tab takes its text from the title, and its tag is its
     * index.
     */
    private ArrayList<LeftListBean> TopList=new ArrayList<>();
    private View rootView;
    private String search ="";
    private ArrayList<LeftListBean> mList_lfet=new ArrayList<>();
    private RecyclerView mRecyclerView_left;
    private RecyclerView mRecyclerView_right;
    private ArrayList mList_right=new ArrayList();
    PSListAdapter mPSListAdapter;
    TabLayout mTabLayout;
    private SmartRefreshLayout mRefreshLayout;
    @Override
    public int getLayoutId() {
        return R.layout.frgment_course;
    }

    @Override
    public void initView() {
        // Views are looked up in the frgment_course2 tree that onCreateView inflates, so that
        // method must have run first.
        CommonTitleBar titleBar=rootView.findViewById(org.devio.hi.ui.R.id.titleBar);
       mRefreshLayout=rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
       mTabLayout=rootView.findViewById(R.id.tablayout);
        titleBar.setVisibility(View.VISIBLE);
        mRecyclerView_right=rootView.findViewById(R.id.mRecyclerView_right);

         TopList.add(new LeftListBean("足球基础","SALON",true));
         TopList.add(new LeftListBean("足球进阶","MANICURE",false));
         TopList.add(new LeftListBean("足球实战","MAKEUP",false));

        inTopList();

        // Tapping the search bar opens SearchActivity with no extras.
        rootView.findViewById(R.id.ll_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

    }


    private void inTopList() {
        int size = TopList.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setTag(i);
            tab.setText(TopList.get(i).getTitle());
            mTabLayout.addTab(tab);
        }
        // Height 0 hides the selection indicator. Scrollable mode lets the row of tabs scroll
        // sideways instead of shrinking the tabs to fit.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matching is done on the tab's text, so a title changed in TopList must also
                // change here, or that tab will no longer swap the fragment. All three titles
                // place the same CourseFragment_02(4).
                String s = tab.getText().toString();
                if (s.equals("足球基础")){
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.mFrameLayout_course, new CourseFragment_02(4))
                            .commit();
                }
                if (s.equals("足球进阶")){
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.mFrameLayout_course, new CourseFragment_02(4))
                            .commit();
                }
                if (s.equals("足球实战")){
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.mFrameLayout_course,  new CourseFragment_02(4))
                            .commit();
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab keeps its existing
            // child fragment.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The listener is attached only after the tabs are added, so no selection callback places
        // the first fragment. This explicit replace fills the container at start.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.mFrameLayout_course, new CourseFragment_02(4))
                .commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates frgment_course2 with no parent and keeps it as rootView, which initView
        // searches.
        rootView = inflater.inflate(R.layout.frgment_course2, null, true);

        return rootView;
    }


    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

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
}

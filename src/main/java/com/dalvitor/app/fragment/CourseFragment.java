/*
 * Shows a scrollable row of four course tabs and a search entry, and swaps a CourseFragment_01
 * child into the frame below for the selected tab. initView fills TopList, then inTopList turns
 * each entry into a tab, installs the selection listener and shows the first course. The tab's
 * text decides which course type the child receives: 1, 3, 4 or 5, so type 2 is never requested
 * from here.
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

public class CourseFragment extends BaseFragment {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView_left, mRecyclerView_right;
    private View rootView;
    /**
     * Tab titles in display order. Each title must match one of the strings in onTabSelected, or
     * selecting that tab leaves the frame unchanged.
     */
    private ArrayList<LeftListBean> TopList = new ArrayList<>();
    private String search = "";
    TabLayout mTabLayout;
    PSListAdapter mPSListAdapter;
    private ArrayList<LeftListBean> mList_lfet = new ArrayList<>();
    private ArrayList mList_right = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frgment_course;
    }

    @Override
    public void initData() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the attach flag is ignored, and the inflated root is returned and
        // kept for initView.
        rootView = inflater.inflate(R.layout.frgment_course, null, true);
        return rootView;
    }


    @Override
    public void initView() {
        CommonTitleBar titleBar = rootView.findViewById(org.devio.hi.ui.R.id.titleBar);
        mRefreshLayout = rootView.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        mTabLayout = rootView.findViewById(R.id.tablayout);
        titleBar.setVisibility(View.VISIBLE);
        mRecyclerView_right = rootView.findViewById(R.id.mRecyclerView_right);

        // The first entry is the course shown on opening, and it is the only one that passes true
        // as the third argument.
        TopList.add(new LeftListBean("羽毛球教学", "SALON", true));
        TopList.add(new LeftListBean("羽毛球实战", "MAKEUP", false));
        TopList.add(new LeftListBean("足球教学", "MANICURE", false));

        TopList.add(new LeftListBean("足球过人技巧", "MANICURE", false));


        inTopList();

        View mLayout_ll_sousuo = rootView.findViewById(R.id.ll_sousuo);
        mLayout_ll_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search area opens SearchActivity with no extras.
                Intent intent = new Intent(getActivity(),SearchActivity.class);
                startActivity(intent);

            }
        });
    }
    /**
     * Needs mTabLayout, so it must run after initView has looked the view up.
     */
    private void inTopList() {
        for (int i = 0; i < TopList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab is tagged with its index in TopList.
            tab.setTag(i);
            tab.setText(TopList.get(i).getTitle());
            mTabLayout.addTab(tab);
        }


        // Indicator height 0 hides the underline under the selected tab, and scrollable mode lets
        // the tabs run past the screen width.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Dispatches on the visible text; for example, "足球教学" replaces the frame with a
                // type-4 child. Each replace removes the previous child, so only one course list
                // exists at a time.
                String textString = tab.getText().toString();

                if (textString.equals("羽毛球教学")) {
                    getChildFragmentManager().beginTransaction().replace(R.id.mFrameLayout_course, new CourseFragment_01(1)).commit();
                }
                if (textString.equals("足球教学")) {
                    getChildFragmentManager().beginTransaction().replace(R.id.mFrameLayout_course, new CourseFragment_01(4)).commit();
                }


                if (textString.equals("羽毛球实战")) {
                    getChildFragmentManager().beginTransaction().replace(R.id.mFrameLayout_course, new CourseFragment_01(3)).commit();
                }
                if (textString.equals("足球过人技巧")) {
                    getChildFragmentManager().beginTransaction().replace(R.id.mFrameLayout_course, new CourseFragment_01(5)).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the open tab again does nothing, so the shown course keeps its state.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // The listener was attached after the tabs were added, so no selection callback fires for
        // the first tab; this line shows its course, type 1, directly.
        getChildFragmentManager().beginTransaction().replace(R.id.mFrameLayout_course, new CourseFragment_01(1)).commit();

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

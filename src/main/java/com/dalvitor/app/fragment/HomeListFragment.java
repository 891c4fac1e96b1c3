/*
 * Shows the home screen: the fragment_home layout is inflated, and initView then finds its tab and
 * pager views and places a news portal fragment from the news SDK into the layout's frame
 * container.
 */
package com.dalvitor.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvitor.app.R;
import com.dalvitor.app.adapter.MyPagerAdapter;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.bean.LeftListBean;
import com.wellatro.newssdk.exportui.NewsPortalFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合页面
 */
public class HomeListFragment extends BaseFragment {

    private View rootView;
    TabLayout tablayout;
    ViewPager viewPager;

    private List<Fragment> fragments=new ArrayList<>();
    private ArrayList<LeftListBean> TopList = new ArrayList<>();
    private List<String> datas = new ArrayList<>();
    private MyPagerAdapter mdapter;
    private XiaoHongCpFragment mPPTMaterialFragment;
    private BfFragment pptHomeFragment;
    private BfFragment fragmentHome01;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // With a null parent the attach flag has no effect and the layout gets no parameters from
        // the container; initView reads its views from this rootView, so it must run after this
        // method.
        rootView = inflater.inflate(R.layout.fragment_home, null, true);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        // Names the same layout that onCreateView inflates, so the two must be changed together.
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        tablayout=rootView.findViewById(R.id.tablayout);
        viewPager=rootView.findViewById(R.id.viewPager);
        pptHomeFragment = new BfFragment();
        NewsPortalFragment fragment = new NewsPortalFragment();
        // The child manager puts the portal in this fragment's own frame layout.
        getChildFragmentManager().beginTransaction().replace(R.id.mFrameLayout, fragment).commit();
    }


}

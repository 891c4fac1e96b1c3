/*
 * Builds a tab strip over a ViewPager holding four game pages, each a separate fragment kept by
 * this fragment's child manager. initView fills a title list and a page list in matching order,
 * hands both to the pager adapter and links the tabs to the pager. A listener then moves the pager
 * to the index of whichever tab is picked.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 集合页面
 */
public class HomeListFragment3 extends BaseFragment {

    private View rootView;
    TabLayout tablayout;
    ViewPager viewPager;
    private List<Fragment> fragments=new ArrayList<>();
    private ArrayList<LeftListBean> TopList = new ArrayList<>();
    private List<String> datas = new ArrayList<>();
    private MyPagerAdapter mdapter;
    private XiaoHongCpFragment mPPTMaterialFragment;
    private ListFragment pptHomeFragment;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home3, null, true);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home3;
    }

    @Override
    public void initView() {

        //滚动标题
        tablayout = rootView.findViewById(R.id.tablayout22);
        viewPager = rootView.findViewById(R.id.viewPager22);

        // Title i labels page i, so this order must match the fragments added below: LOL is index
        // 0 and KOG index 3.
        datas.add("LOL");
        datas.add("DOTA2");
        datas.add("CSGO");
        datas.add("KOG");

        fragments.add(new LOLFragment());
        fragments.add(new Dota2Fragment());
        fragments.add(new CSGOFragment());
        fragments.add(new KOGFragment());

        for (String data : datas) {
            tablayout.addTab(tablayout.newTab().setText(data));
        }

        // The titles and pages are handed to the adapter as lists. Adding to either list later
        // without notifying the adapter leaves the pager out of step. The child manager keeps the
        // pages with this fragment, so they are shown and hidden with it.
        mdapter = new MyPagerAdapter(getChildFragmentManager(), datas, fragments);

        // With four pages, a limit of 3 keeps up to three pages on each side of the current one,
        // so from any index all four stay created when swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mdapter);

        // setupWithViewPager clears the tabs added in the loop above and rebuilds them from the
        // adapter's page titles, then keeps tab and page selection in step both ways.
        tablayout.setupWithViewPager(viewPager);
        inTopList();
        rootView.findViewById(R.id.iv_sousuo).setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void inTopList() {
        // The indicator height is in pixels, so 1 draws a hairline under the selected tab.
        tablayout.setSelectedTabIndicatorHeight(1);
        //标签页切换监听事件
        tablayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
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

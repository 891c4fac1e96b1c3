package com.dalvitor.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseFragment;
import com.wellatro.newssdk.exportui.NewsListFragment;
import com.wellatro.newssdk.exportui.NewsPortalFragment;

import java.util.ArrayList;

/**
 * Hosts the news SDK's portal fragment inside this fragment's frame layout.
 */
public class Home3Fragment extends BaseFragment {
    private FragmentManager mFM;
    private NewsListFragment fragment1;
    private FragmentManager supportFragmentManager;
    private TabLayout tabLayout;
    private ViewPager vpAll;
    private ArrayList<String> mListTitle = new ArrayList<>();
    private FragmentTransaction fragmentTransaction;
    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home3, null, true);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home3;
    }

    @Override
    public void initView() {
        NewsPortalFragment newsPortalFragment = new NewsPortalFragment();

        // The child manager puts the portal in this fragment's own frame layout (the activity's
        // would take the first R.id.mFrameLayout of any tab).
        supportFragmentManager = getChildFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();

        // Replaces the portal that the child manager kept when the view was rebuilt, so the
        // container holds one portal however often initView runs.
        fragmentTransaction.replace(R.id.mFrameLayout, newsPortalFragment).commit();

    }


}

/*
 * Backs a ViewPager from two parallel lists: fragments supplies each page and the page count, and
 * list supplies the title at the same index.
 */
package com.dalvitor.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    List<String> list;
    List<Fragment> fragments=new ArrayList<>();
    public MyPagerAdapter(FragmentManager fm, List<String> list, List<Fragment> fragments) {
        super(fm);
        this.list=list;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes list by the fragment position, so list needs at least as many entries as
        // fragments or this throws IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null fragments list reports zero pages, so getItem is not asked for any position.
        return fragments!=null?fragments.size():0;
    }
}

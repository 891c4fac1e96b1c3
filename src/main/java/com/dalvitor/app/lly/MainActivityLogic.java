/*
 * Builds the main screen's bottom tab bar and swaps the fragment shown above it. The constructor
 * restores the last tab index, then initTabBottom inflates twenty TabBottomInfo entries into
 * HiTabBottomLayout and selects that tab. Each selection runs showFragment, which hides every
 * fragment, then shows the tab's cached fragment or creates it under the tag "tab" plus its index.
 * The host supplies views, resources and the fragment manager through ActivityProvider, and must
 * call onSaveInstanceState for the index to survive recreation.
 */
package com.dalvitor.app.lly;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvitor.app.R;
import com.dalvitor.app.fragment.BfFragment;
import com.dalvitor.app.fragment.CourseFragment;
import com.dalvitor.app.fragment.DingChangFragment;
import com.dalvitor.app.fragment.Home3Fragment;
import com.dalvitor.app.fragment.HomeListFragment;
import com.dalvitor.app.fragment.HomeListFragment3;
import com.dalvitor.app.fragment.ListFragment;
import com.dalvitor.app.fragment.PeiXunFragment;
import com.dalvitor.app.fragment.PptHomeFragment;
import com.dalvitor.app.fragment.QTFragment;
import com.dalvitor.app.fragment.QcFragment;
import com.dalvitor.app.fragment.TemplateFragment;
import com.dalvitor.app.fragment.XiaoHongCpFragment;
import com.dalvitor.app.fragment.ZhiBobAFragment;
import com.dalvitor.app.fragment.ZiXunFragment;
import com.dalvitor.app.fragment.ZhuangBeiFragment;
import com.dalvitor.app.fragment.ZnFragment;
import com.dalvitor.app.fragment.ZuQiuJiaoXueFragment;
import com.dalvitor.common.fragment.FragmentH2;
import com.dalvitor.common.fragment.MineFragment;

import org.devio.hi.ui.tab.bottom.HiTabBottomLayout;
import org.devio.hi.ui.tab.bottom.TabBottomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面的底部导航: 每个顶层页面一个tab, 选中时切换到它的Fragment
 */
public class MainActivityLogic {
    private static final String SAVED_CURRENT_ID = "SAVED_CURRENT_ID";
    private final ActivityProvider activityProvider;
    private HiTabBottomLayout hiTabBottomLayout;
    private List<TabBottomInfo<Integer>> infoList;
    /**
     * Index into infoList of the selected tab. It is 0 on a fresh start, restored from
     * SAVED_CURRENT_ID after recreation, and updated after each selection.
     */
    private int currentItemIndex;

    public MainActivityLogic(ActivityProvider activityProvider, Bundle savedInstanceState) {
        this.activityProvider = activityProvider;
        if (savedInstanceState != null) {
            currentItemIndex = savedInstanceState.getInt(SAVED_CURRENT_ID);
        }
        initTabBottom();
    }

    public HiTabBottomLayout getHiTabBottomLayout() {
        return hiTabBottomLayout;
    }

    public List<TabBottomInfo<Integer>> getInfoList() {
        return infoList;
    }

    private void initTabBottom() {
        hiTabBottomLayout = activityProvider.findViewById(R.id.tab_bottom_layout);
        // All tabs share the same two colours: text_color_9 as the default and base_color as the
        // tint.
        int defaultColor = activityProvider.getResources().getColor(R.color.text_color_9);
        int tintColor = activityProvider.getResources().getColor(R.color.base_color);
        infoList = new ArrayList<>();
        // List order is tab order. A tab's index here is also the saved index and the number in
        // its fragment tag, so inserting or moving an entry changes which fragment an old tag or
        // saved index points to.
        infoList.add(new TabBottomInfo<>("首页", PptHomeFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("资讯", ZiXunFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("装备", ZhuangBeiFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("品牌", TemplateFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("食谱", XiaoHongCpFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("回放", ZhiBobAFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("电竞", HomeListFragment3.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("文章", ListFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("比分", BfFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("课程", CourseFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("教学", ZuQiuJiaoXueFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("订场", DingChangFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("其他", QTFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("汽车", QcFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("餐饮", PeiXunFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("智能", ZnFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("新闻", Home3Fragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("头条", HomeListFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("我的", MineFragment.class, defaultColor, tintColor));
        infoList.add(new TabBottomInfo<>("洗车", FragmentH2.class, defaultColor, tintColor));
        hiTabBottomLayout.inflateInfo(infoList);
        // Registered before the default selection below. This listener is the only place in the
        // class that calls showFragment, and it shows the fragment before recording the new index.
        hiTabBottomLayout.addTabSelectedChangeListener((index, prevInfo, nextInfo) -> {
            showFragment(index);
            currentItemIndex = index;
        });
        if (!infoList.isEmpty()) {
            // Math.min clamps a saved index past the end: 25 with 20 tabs selects index 19, the
            // last tab.
            hiTabBottomLayout.defaultSelected(infoList.get(Math.min(currentItemIndex, infoList.size() - 1)));
        }
    }

    private void showFragment(int index) {
        FragmentManager fm = activityProvider.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hides every fragment the manager holds, not only tab fragments, so after commit only the
        // chosen tab's fragment is left visible.
        for (Fragment f : fm.getFragments()) {
            ft.hide(f);
        }
        // The tag is "tab" plus the index, for example "tab3" for 品牌. That keeps at most one
        // fragment per tab, which later selections find again.
        String tag = "tab" + index;
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // Built by the manager's FragmentFactory from the class name; with the default
            // factory, this needs a public no-argument constructor.
            fragment = fm.getFragmentFactory().instantiate(getClass().getClassLoader(), infoList.get(index).fragment.getName());
            ft.add(R.id.fragment_tab_view, fragment, tag);
        } else {
            ft.show(fragment);
        }
        // Committed synchronously, so the fragment exists before the next selection looks it up by
        // tag. Allowing state loss lets a switch made after state is saved go through instead of
        // throwing.
        ft.commitNowAllowingStateLoss();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVED_CURRENT_ID, currentItemIndex);
    }

    public interface ActivityProvider {
        <T extends View> T findViewById(@IdRes int id);

        Resources getResources();

        FragmentManager getSupportFragmentManager();
    }
}

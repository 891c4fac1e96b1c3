/*
 * Stand-in for the hi library's bottom tab bar: one text tab per TabBottomInfo in a row that
 * scrolls sideways when the tabs don't fit; selecting a tab recolours the tabs and tells the
 * listeners (which swap the fragment).
 */
package org.devio.hi.ui.tab.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HiTabBottomLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelectedChange(int index, TabBottomInfo<?> prevInfo, TabBottomInfo<?> nextInfo);
    }

    private final LinearLayout row;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private List<TabBottomInfo<Integer>> infoList = new ArrayList<>();
    private TabBottomInfo<?> selectedInfo;

    public HiTabBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void inflateInfo(List<TabBottomInfo<Integer>> infoList) {
        this.infoList = infoList;
        row.removeAllViews();
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        // Each tab is a plain TextView showing only the name in the info's colours, while the
        // library's tabs also draw an icon.
        for (TabBottomInfo<Integer> info : infoList) {
            TextView tab = new TextView(getContext());
            tab.setText(info.name);
            tab.setGravity(Gravity.CENTER);
            tab.setMinWidth(minWidth);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(info.defaultColor);
            tab.setOnClickListener(v -> defaultSelected(info));
            row.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void addTabSelectedChangeListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void defaultSelected(TabBottomInfo<?> info) {
        int index = infoList.indexOf(info);
        if (index < 0 || info == selectedInfo) {
            return;
        }
        for (int i = 0; i < row.getChildCount(); i++) {
            TabBottomInfo<Integer> each = infoList.get(i);
            ((TextView) row.getChildAt(i)).setTextColor(i == index ? each.tintColor : each.defaultColor);
        }
        TabBottomInfo<?> prev = selectedInfo;
        selectedInfo = info;
        for (OnTabSelectedListener l : listeners) {
            l.onTabSelectedChange(index, prev, info);
        }
        post(() -> smoothScrollTo(row.getChildAt(index).getLeft() - (getWidth() - row.getChildAt(index).getWidth()) / 2, 0));
    }
}

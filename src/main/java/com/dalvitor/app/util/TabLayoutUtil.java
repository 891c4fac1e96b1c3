/*
 * Narrows each tab of a TabLayout to the width of its label text and adds a 10dp margin on each
 * side. The work is posted to the TabLayout's queue. For each tab it finds the TextView child,
 * measures it without limits, and writes that width and the margins into the tab view's
 * LinearLayout params.
 */
package com.dalvitor.app.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 让TabLayout每个tab (和它的指示线) 只和文字一样宽, 两边各留10dp
 */
public class TabLayoutUtil {

    public static void reflex(final TabLayout tabLayout) {
        // post defers the loop until the current message finishes, so tabs added before this call
        // are present. Tabs added afterwards are not adjusted.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // 10dp in pixels. At density 3.0 this is 30px, and the int cast truncates any
                // fraction.
                int margin = (int) (10 * tabLayout.getResources().getDisplayMetrics().density);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.TabView tabView = tabLayout.getTabAt(i).view;
                    TextView textView = null;
                    for (int c = 0; c < tabView.getChildCount(); c++) {
                        View child = tabView.getChildAt(c);
                        // Keeps the last TextView child found. A tab with no TextView stays null
                        // and is skipped below.
                        if (child instanceof TextView) {
                            textView = (TextView) child;
                        }
                    }
                    if (textView == null) {
                        continue;
                    }
                    // Padding is cleared so the tab's width equals the text width with no inset.
                    tabView.setPadding(0, 0, 0, 0);
                    // UNSPECIFIED in both dimensions lets the text report its natural unwrapped
                    // width.
                    textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // The cast expects the tab view's parent to use LinearLayout params; any other
                    // kind throws ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = textView.getMeasuredWidth();
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }
}

// Stand-in for com.wuhenzhizao.titlebar.utils.KeyboardConflictCompat (wuhenzhizao titlebar):
// only the member the app calls. With a translucent status bar or a fullscreen window the system
// no longer resizes the content for the soft keyboard (adjustResize); this keeps the content
// view's height equal to the visible part of the window instead.
package com.wuhenzhizao.titlebar.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class KeyboardConflictCompat {

    public static void assistWindow(Window window) {
        int flags = window.getAttributes().flags;
        if ((flags & (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN)) == 0) {
            return; // the system resizes the content itself
        }
        FrameLayout content = window.getDecorView().findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        final View child = content.getChildAt(0);
        final Rect visible = new Rect();
        final int[] lastHeight = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            child.getWindowVisibleDisplayFrame(visible);
            int usable = visible.bottom; // content starts under the (translucent) status bar
            if (usable <= 0 || usable == lastHeight[0]) {
                return;
            }
            int full = child.getRootView().getHeight();
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // keyboard shown when more than a quarter of the window is covered
            lp.height = full - usable > full / 4 ? usable : ViewGroup.LayoutParams.MATCH_PARENT;
            child.requestLayout();
            lastHeight[0] = usable;
        });
    }
}

package com.dalvitor.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

/**
 * A finger drag over a view (e.g. a SmartRefreshLayout): down() to refresh, up() to load more;
 * then a second of the main looper's clock, for the release animation. refresh() starts a refresh
 * as a pull does and lets the same second pass.
 */
public final class Pull {
    private Pull() {
    }

    public static void down(View view) {
        drag(view, 600);
    }

    public static void up(View view) {
        drag(view, -600);
    }

    public static void refresh(View layout) {
        ((SmartRefreshLayout) layout).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

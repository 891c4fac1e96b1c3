package com.dalvitor.testutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A fragment shown alone in a plain activity, and a user who pulls its list to refresh and leaves. */
public final class Host {
    private Host() {
    }

    public static <T extends Fragment> T show(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Starts a refresh on the fragment's refresh layout, removes the fragment at once, then lets a second pass. */
    public static void refreshAndLeave(Fragment fragment) {
        ((SmartRefreshLayout) fragment.requireView().findViewById(org.devio.hi.ui.R.id.mRefreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Shows the fragment and removes it before its first answer comes, then lets that answer in; fails on any error it raises. */
    public static void leaveBeforeTheFirstAnswer(Fragment fragment) throws InterruptedException {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            show(fragment).getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(new ArrayList<Throwable>(), errors);
    }
}

/*
 * Tests the Mine tab of the main activity: the tab shows a logged-in user and logging out resets
 * it and routes to login, a logout followed at once by closing the screen does not crash, and the
 * cache size label shows disk usage and goes back to zero after clearing. The greenDAO session and
 * Glide outlive a single test, so setUp empties the user table and tears Glide down, and tearDown
 * destroys ARouter. Every test opens the tab through the bottom bar and then reads views from the
 * fragment's own view.
 */
package com.dalvitor.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.R;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.data.UserData;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.param.SPKeys;
import com.dalvitor.common.user.activity.LoginActivity;
import com.dalvitor.common.util.SPUtils;
import com.dalvitor.testutil.Views;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineFragmentTest {
    /**
     * Read when the instance is created, so each test method gets the application of its own
     * sandbox.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao().deleteAll(); // the session outlives a test
        Glide.tearDown(); // and so would Glide, with the last test's cache folder
    }

    @After
    public void tearDown() {
        // Ends the ARouter instance the screens used, so the next test does not inherit it.
        ARouter.getInstance().destroy();
    }

    @Test
    public void showsLoggedInUserAndLogoutClearsIt() {
        // The user row is keyed by the phone number, and the preference key below marks that same
        // number as logged in.
        ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao().insert(new UserData(13912345678L, "abc123", "小明", "", 0, ""));
        SPUtils.INSTANCE.put(app, SPKeys.INSTANCE.getUserInfoKey(app), 13912345678L);
        View v = openMineTab();
        assertEquals("小明", text(v, R.id.tvName));
        assertEquals("退出登录", text(v, R.id.btnLogin));

        v.findViewById(R.id.btnLogin).performClick();
        // Looper time, not real time: 1600 ms lets the logout's delayed work run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(0L, SPUtils.INSTANCE.getLong(app, SPKeys.INSTANCE.getUserInfoKey(app)));
        assertEquals("未登录", text(v, R.id.tvName));
        assertEquals("登录/注册", text(v, R.id.btnLogin));
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        // The logged-out button leads to ScrollLoginActivity, which on setup starts LoginActivity
        // itself.
        assertEquals(ScrollLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        ScrollLoginActivity scroll = Robolectric.buildActivity(ScrollLoginActivity.class, toLogin).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(scroll).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutTappedThenScreenClosedDoesNotCrash() {
        ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao().insert(new UserData(13912345678L, "abc123", "小明", "", 0, ""));
        SPUtils.INSTANCE.put(app, SPKeys.INSTANCE.getUserInfoKey(app), 13912345678L);
        // The controller is kept so the activity can be destroyed while the logout's delayed work
        // is still queued.
        ActivityController<MainActivityJava> main = Robolectric.buildActivity(MainActivityJava.class).setup();
        openMineTab(main.get()).findViewById(R.id.btnLogin).performClick();
        // Destroyed before the looper advances, so the pending logout work runs against a closed
        // screen; the test passes if it throws nothing.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void cacheSizeReadsBackWhatTheCacheHoldsAndClearEmptiesIt() throws Exception {
        // Glide's default disk cache folder under the app cache dir, which the tab measures.
        File dir = new File(app.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (FileOutputStream os = new FileOutputStream(new File(dir, "a.0"))) {
            os.write(new byte[512]);
        }
        try (FileOutputStream os = new FileOutputStream(new File(dir, "b.0"))) {
            // 512 bytes plus 3 MiB is 3146240 bytes, 3.0005 MiB, which shows as "3.00MB".
            os.write(new byte[3 * 1024 * 1024]);
        }
        View v = openMineTab();
        assertEquals("3.00MB", text(v, R.id.tvCache));

        v.findViewById(R.id.clClear).performClick(); // Glide clears its disk cache on a worker thread
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds of real time and idles the main looper every 20 ms, so the
        // result posted back from the worker thread can update the label.
        while (!"0.0B".equals(text(v, R.id.tvCache)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // An empty cache is formatted with one decimal and a B unit, unlike the two decimals used
        // for megabytes.
        assertEquals("0.0B", text(v, R.id.tvCache));
    }

    private View openMineTab() {
        return openMineTab(Robolectric.buildActivity(MainActivityJava.class).setup().get());
    }

    private View openMineTab(MainActivityJava main) {
        // The bottom bar id comes from the app module's R, not from the common module's R that the
        // fragment views use.
        View tabs = main.findViewById(com.dalvitor.app.R.id.tab_bottom_layout);
        Views.click(tabs, "我的");
        // requireView throws if the fragment has no view, so only a created MineFragment passes.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /**
     * Throws if the id is missing from v or is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}

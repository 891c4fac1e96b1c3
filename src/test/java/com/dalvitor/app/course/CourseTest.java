/*
 * Robolectric tests of the main screen's course, teaching and replay tabs and the video screens
 * they open, run on a tall portrait screen so list rows get laid out. The course and teaching
 * lists are checked against fixed lesson data. The replay tab and its detail screen talk to a
 * local server started inside the test, whose routes the test can script to fail. Helpers tap a
 * bottom tab by its label, find the visible tab's view and wait for a course list's first row.
 * After each test the router, every video player and the ServerSetting property are reset.
 */
package com.dalvitor.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.ServerSetting;
import com.dalvitor.app.activity.PPTVideoActivity02;
import com.dalvitor.app.activity.VideoDetailsActivity3;
import com.dalvitor.app.activity.VideoDetailsActivity4;
import com.dalvitor.app.fragment.CourseFragment_01;
import com.dalvitor.app.fragment.ZhiBobAFragment;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.Host;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Pull;
import com.dalvitor.testutil.Wait;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The course tabs, the replay tab and the video screens they open (T10, T6, O6). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class CourseTest {

    @After
    public void reset() {
        ARouter.getInstance().destroy();
        Jzvd.releaseAllVideos();
        // Removes the ServerSetting system property that a test may have set, so the next test
        // starts without it.
        System.clearProperty(ServerSetting.PROPERTY);
    }

    private static void tab(Activity main, String name) {
        // The bottom bar's first child holds the tab views, and each one is matched by its label
        // text.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (name.contentEquals(((TextView) row.getChildAt(i)).getText())) {
                row.getChildAt(i).performClick();
                Wait.until(() -> true, 0);
                return;
            }
        }
        // An unknown label fails the test at once instead of leaving it on the wrong tab.
        throw new AssertionError("no tab " + name);
    }

    /** The visible tab's view. */
    private static View shown(Activity main) {
        // The first fragment that is visible is taken to be the open tab.
        for (androidx.fragment.app.Fragment f : ((MainActivityJava) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getView();
        }
        throw new AssertionError("no tab shown");
    }

    /** The course list shown in the visible tab's course container. */
    private static RecyclerView courses(Activity main) {
        RecyclerView list = shown(main).findViewById(R.id.mFrameLayout_course).findViewById(R.id.mRecyclerView_right);
        // Waits up to 3 s until the list is on screen and row 0 has a view holder, so callers can
        // read rows right away.
        Wait.until(() -> list.isShown() && list.findViewHolderForAdapterPosition(0) != null, 3000);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void coursePagesListTheirAssetAndPlayTheTappedLesson() {
        Activity main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        tab(main, "课程");
        RecyclerView list = courses(main);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("正手发高远球技术要领", text(list, 0, R.id.tv_title));
        assertEquals("羽毛球课程（1/5）", text(list, 0, R.id.tv_page));

        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(3).select();
        Wait.until(() -> true, 0);
        list = courses(main);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("足球课程（2/4）", text(list, 1, R.id.tv_page));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The tapped row hands its lesson id to the detail screen as the sid extra; position 1
        // carries 1502.
        assertEquals("1502", open.getStringExtra("sid"));

        Activity lesson = Robolectric.buildActivity(VideoDetailsActivity3.class, open).setup().get();
        assertEquals("牛尾巴过人分解教学", ((CommonTitleBar) lesson.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        // The player's URL is expected to end in the same lesson id that was passed as sid.
        assertEquals("http://videos.example/media/course/1502.mp4", ((JzvdStd) lesson.findViewById(R.id.mJzVideoPlayer)).jzDataSource.getCurrentUrl());
    }

    @Test
    public void courseAndTeachingTabsShowTheirCoursesAgainAfterTheScreenIsRecreated() {
        String[][] tabs = {{"课程", "正手发高远球技术要领"}, {"教学", "脚内侧传球与停球"}};
        for (String[] t : tabs) {
            // An ActivityController is kept so the same screen can be recreated later in the loop.
            org.robolectric.android.controller.ActivityController<MainActivityJava> screen = Robolectric.buildActivity(MainActivityJava.class).setup();
            tab(screen.get(), t[0]);
            courses(screen.get());
            // recreate rebuilds the activity and its fragments as a configuration change would;
            // the same tab must show its courses again afterwards.
            screen.recreate();
            Wait.until(() -> true, 0);
            assertEquals(t[1], text(courses(screen.get()), 0, R.id.tv_title));
        }
    }

    @Test
    public void teachingTabListsItsCoursesBesideTheCourseTab() {
        Activity main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        tab(main, "课程");
        tab(main, "教学");
        RecyclerView list = courses(main);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("脚内侧传球与停球", text(list, 0, R.id.tv_title));
        assertEquals("足球课程（1/5）", text(list, 0, R.id.tv_page));

        tab(main, "课程");
        assertEquals("正手发高远球技术要领", text(courses(main), 0, R.id.tv_title));
    }

    @Test
    public void teachingListEndsItsPullsAndAnotherCourseCanBeChosenMidRefresh() {
        Activity main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        tab(main, "教学");
        courses(main);
        SmartRefreshLayout refresh = shown(main).findViewById(R.id.mFrameLayout_course).findViewById(R.id.mRefreshLayout);
        Pull.down(refresh);
        // After a pull-down ends, the header must no longer show the label it shows while
        // refreshing, so the refresh was finished.
        assertNotEquals("正在刷新...", ((TextView) refresh.getChildAt(0)).getText().toString());
        Pull.up(refresh);
        assertNotEquals("正在加载...", ((TextView) refresh.getChildAt(1)).getText().toString());

        // A refresh is started and, while it runs, another course tab is chosen; the list must
        // still show rows afterwards.
        refresh.autoRefresh();
        shadowOf(main.getMainLooper()).idle();
        ((TabLayout) shown(main).findViewById(R.id.tablayout)).getTabAt(1).select();
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("脚内侧传球与停球", text(courses(main), 0, R.id.tv_title));
    }

    @Test
    public void replayTabPagesTheServersReplaysAndPlaysTheTappedOne() throws Exception {
        StandInServer server = StandIn.start();
        try {
            Activity main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
            tab(main, "回放");
            RecyclerView list = shown(main).findViewById(R.id.mRecyclerView);
            // The server is expected to answer the first page with 20 replays.
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20, 5000);
            assertEquals("2024-05-28 回放", text(list, 0, R.id.mTextView));

            list.scrollToPosition(19);
            // The list is scrolled to its end first, so the pull-up reaches the load-more footer.
            Wait.until(() -> !list.canScrollVertically(1), 3000);
            Pull.up(shown(main).findViewById(R.id.mRefreshLayout));
            // The second page adds 4 replays, for 24 in all.
            Wait.until(() -> list.getAdapter().getItemCount() == 24, 5000);
            list.scrollToPosition(22);
            Wait.until(() -> list.findViewHolderForAdapterPosition(22) != null, 3000);
            list.findViewHolderForAdapterPosition(22).itemView.findViewById(R.id.mitem).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            // Position 22 is the third replay of the second page; its id reaches the detail screen
            // as the videoId extra.
            assertEquals("3123", open.getStringExtra("videoId"));

            Activity replay = Robolectric.buildActivity(VideoDetailsActivity4.class, open).setup().get();
            TextView title = ((CommonTitleBar) replay.findViewById(R.id.titleBar)).getCenterTextView();
            Wait.until(() -> title.length() > 0, 5000);
            assertEquals("欧冠半决赛 多特蒙德 1-0 巴黎圣日耳曼 全场回放", title.getText().toString());
            // The player's URL must start with this server's base URL, followed by the path for
            // replay 3123.
            assertEquals(server.url() + "/standin/video/replay/3123.mp4", ((JzvdStd) replay.findViewById(R.id.mJzVideoPlayer)).jzDataSource.getCurrentUrl());

            // An id that the server does not know must close the screen and show a toast.
            Activity unknown = Robolectric.buildActivity(VideoDetailsActivity4.class, new Intent().putExtra("videoId", "9999")).setup().get();
            Wait.until(unknown::isFinishing, 5000);
            assertEquals("没有找到这场回放", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void courseListFinishesItsRefreshAndLoadMoreAndLetsTheUserLeaveDuringARefresh() {
        CourseFragment_01 course = Host.show(new CourseFragment_01(1));
        ViewGroup refresh = course.requireView().findViewById(R.id.mRefreshLayout);
        Pull.refresh(refresh);
        Wait.until(() -> "下拉可以刷新".contentEquals(((TextView) refresh.getChildAt(0)).getText()), 3000);
        Pull.up(refresh);
        Wait.until(() -> "上拉加载更多".contentEquals(((TextView) refresh.getChildAt(1)).getText()), 3000);
        Host.refreshAndLeave(course);
    }

    @Test
    public void replayTabStaysEmptyOnAFailedAnswerAndLetsTheUserLeaveBeforeItsAnswerOrDuringARefresh() throws Exception {
        StandInServer server = StandIn.start();
        try {
            // This check runs before any route is scripted to fail.
            Host.leaveBeforeTheFirstAnswer(new ZhiBobAFragment());
            java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
            // From here on, every request to this replay route fails with status 503 and is
            // counted.
            server.on("POST", "/hqshuju/Video_findAppSchoolVideo.action", req -> {
                asked.incrementAndGet();
                throw new StandInServer.Fail(503, "down");
            });
            ZhiBobAFragment replays = Host.show(new ZhiBobAFragment());
            Wait.until(() -> asked.get() == 1, 5000);
            // After the single request, 500 ms more of real time passes so any late handling of
            // the failure can run before the list is checked.
            long end = System.currentTimeMillis() + 500;
            Wait.until(() -> System.currentTimeMillis() > end, 2000);
            // The failed answer must leave the list with no adapter at all, not with an empty one.
            assertNull(((RecyclerView) replays.requireView().findViewById(R.id.mRecyclerView)).getAdapter());
            Host.refreshAndLeave(replays);
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnknownLessonClosesWithANotice() {
        Activity lesson = Robolectric.buildActivity(VideoDetailsActivity3.class, new Intent().putExtra("sid", "9999")).setup().get();
        // No looper idling is done, so the screen must already be finishing when setup returns.
        assertTrue(lesson.isFinishing());
        assertEquals("没有找到这节课程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skillVideosPlayTheTappedClip() {
        // visible() attaches the window so the list and player are laid out; the type extra of 3
        // selects the clip set this test expects.
        Activity activity = Robolectric.buildActivity(PPTVideoActivity02.class, new Intent().putExtra("type", 3)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView1);
        assertEquals(8, list.getAdapter().getItemCount());
        JzvdStd player = activity.findViewById(R.id.mJzVideoPlayer);
        // Before any tap the player already holds the first clip of the list.
        assertEquals("握拍", player.jzDataSource.title);
        assertEquals("步法", text(list, 2, R.id.tvTitle));
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clItem).performClick();
        assertEquals("步法", player.jzDataSource.title);
        // Only the file-name part of the URL is checked.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().contains("/161569279-1-16.mp4"));
    }
}

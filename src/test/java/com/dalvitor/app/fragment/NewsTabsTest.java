/*
 * Covers the 资讯 list (paging, refresh, detail, items without photos, server failure, leaving
 * mid-refresh) and the 新闻 and 头条 portal lists, on a visible MainActivityJava against a
 * StandInServer started for each test. Expected titles are read from server.records("dongtai")
 * rather than typed in, so the checks follow the fixture, and one test edits a record before the
 * tab opens. openTab clicks a bottom tab and returns the wanted fragment's view; title scrolls to
 * a position and waits for its holder before reading it.
 */
package com.dalvitor.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.ZiXunDetailActivity;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Host;
import com.dalvitor.testutil.Pull;
import com.dalvitor.testutil.Views;
import com.dalvitor.testutil.Wait;
import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's "资讯", "新闻" and "头条" tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewsTabsTest {
    private StandInServer server;
    private MainActivityJava main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // visible() attaches the window, so the lists lay themselves out and isShown can return
        // true.
        main = Robolectric.buildActivity(MainActivityJava.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        StandIn.stop(server);
    }

    /**
     * Searches only top-level fragments and returns the first view of that type; no match raises
     * AssertionError naming the tab.
     */
    private View openTab(String name, Class<? extends Fragment> type) {
        Views.click(main.findViewById(R.id.tab_bottom_layout), name);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no tab " + name);
    }

    /**
     * Same top-level search, but it returns the fragment itself and throws NoSuchElementException
     * when the fragment is absent.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /**
     * scrollToPosition only requests a move; the wait lets layout run until the holder for that
     * position exists, for at most 5000 ms.
     */
    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void newsTabPagesRefreshesAndOpensDetail() {
        View tab = openTab("资讯", ZiXunFragment.class);
        RecyclerView list = tab.findViewById(R.id.mRecyclerView);
        JsonArray records = server.records("dongtai");
        // The first page holds 10 records.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000);
        assertEquals(records.get(0).getAsJsonObject().get("title").getAsString(), title(list, 0));

        // Scrolling to row 9 puts the list at its end before the pull up; with 12 records the next
        // page adds 2 rows, and row 11 must match record 11.
        title(list, 9);
        Pull.up(tab.findViewById(R.id.mRefreshLayout));
        Wait.until(() -> list.getAdapter().getItemCount() == 12, 10000);
        assertEquals(records.get(11).getAsJsonObject().get("title").getAsString(), title(list, 11));

        // Back at the top, pulling down reloads page one and shrinks the list back to 10.
        title(list, 0);
        Pull.down(tab.findViewById(R.id.mRefreshLayout));
        Wait.until(() -> list.getAdapter().getItemCount() == 10, 10000);

        // Row 1 opens a detail page showing record 1's title, with content fetched from the
        // server.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        ZiXunDetailActivity detail = Robolectric.buildActivity(ZiXunDetailActivity.class, opened).setup().get();
        assertEquals(records.get(1).getAsJsonObject().get("title").getAsString(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("CBA总决赛第三场"));
    }

    @Test
    public void newsTabShowsAnItemWithoutPhotos() {
        // The empty photos array on record 1 is set before the tab opens, so the first load
        // already carries it.
        server.records("dongtai").get(1).getAsJsonObject().add("photos", new JsonArray());
        View tab = openTab("资讯", ZiXunFragment.class);
        RecyclerView list = tab.findViewById(R.id.mRecyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000);
        assertEquals(server.records("dongtai").get(1).getAsJsonObject().get("title").getAsString(), title(list, 1));
    }

    @Test
    public void newsTabAddsTheNextPageWhereTheListIs() {
        View tab = openTab("资讯", ZiXunFragment.class);
        RecyclerView list = tab.findViewById(R.id.mRecyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000);
        title(list, 9);
        Pull.up(tab.findViewById(R.id.mRefreshLayout));
        Wait.until(() -> list.getAdapter().getItemCount() == 12, 10000);
        // Runs the looper for 100 ms, so any jump the append could cause would already have
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(list.findViewHolderForAdapterPosition(9)); // still where it was, not back at the top
        assertNull(list.findViewHolderForAdapterPosition(0));
        // Row 10 is the first row of the second page and must match record 10.
        assertEquals(server.records("dongtai").get(10).getAsJsonObject().get("title").getAsString(), title(list, 10));
    }

    @Test
    public void newsTabLeftWithinHalfASecondOfARefreshOrBeforeItsAnswerDoesNotCrash() throws InterruptedException {
        // Two ways of leaving: during a refresh, and before a fresh fragment's first answer; the
        // test passes if neither throws.
        Host.refreshAndLeave(Host.show(new ZiXunFragment()));
        Host.leaveBeforeTheFirstAnswer(new ZiXunFragment());
    }

    @Test
    public void newsTabKeepsOnePortalWhenItsViewIsRebuilt() {
        openTab("新闻", Home3Fragment.class);
        Fragment news = fragment(Home3Fragment.class);
        FragmentManager fm = main.getSupportFragmentManager();
        // Detaching and attaching destroys and recreates the fragment's view; afterwards the child
        // fragment manager must hold exactly one fragment, not one per view creation.
        fm.beginTransaction().detach(news).commitNow();
        fm.beginTransaction().attach(news).commitNow();
        assertEquals(1, news.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void newsTabKeepsItsListWhenTheServerFails() {
        View tab = openTab("资讯", ZiXunFragment.class);
        RecyclerView list = tab.findViewById(R.id.mRecyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000);
        // With the server stopped, the pull down fails; the header going back to 下拉可以刷新 shows the
        // refresh ended.
        server.stop();
        ViewGroup refresh = tab.findViewById(R.id.mRefreshLayout);
        Pull.down(refresh);
        Wait.until(() -> "下拉可以刷新".contentEquals(((TextView) refresh.getChildAt(0)).getText()), 5000);
        // The 10 rows already shown survive the failed refresh.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void portalTabsListServerNewsWithAdsEachInItsOwnTab() {
        // Starts from the 电竞 tab, so each portal tab is reached by switching tabs.
        openTab("电竞", HomeListFragment3.class);
        for (Class<? extends Fragment> type : Arrays.asList(Home3Fragment.class, HomeListFragment.class)) {
            View tab = openTab(type == Home3Fragment.class ? "新闻" : "头条", type);
            // news_recycler is not in the tab's view right away, so the test waits for it before
            // waiting on its adapter.
            Wait.until(() -> tab.findViewById(R.id.news_recycler) != null, 5000);
            RecyclerView list = tab.findViewById(R.id.news_recycler);
            Wait.until(() -> list.getAdapter().getItemCount() == 14, 10000);
            int[] templates = new int[14];
            for (int i = 0; i < 14; i++) templates[i] = list.getAdapter().getItemViewType(i);
            // Positions 2, 5, 8 and 11 carry the view types 3, 7, 15 and 40, and every other row
            // is type 0; both tabs must produce the same pattern of 14 rows.
            assertEquals("[0, 0, 3, 0, 0, 7, 0, 0, 15, 0, 0, 40, 0, 0]", Arrays.toString(templates));
            assertTrue(list.isShown());
        }
    }
}

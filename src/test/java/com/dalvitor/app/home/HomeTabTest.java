/*
 * Exercises the main screen's home and scores tabs against a local server started before each
 * test. MainActivityJava is built and made visible in setUp, so the default home tab begins
 * loading at once. text() reads a view's text, and opened() taps a view and returns the intent it
 * started. The score tests select the tab by its label, wait for the list to fill, and compare
 * counts with the server's "zq_matches" records; one of them replaces the endpoint's handler to
 * send bad answers and checks that the list keeps its rows.
 */
package com.dalvitor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.AddYueQiuActivity;
import com.dalvitor.app.activity.PPTVideoActivity01;
import com.dalvitor.app.activity.VideoDetailsActivity2;
import com.dalvitor.app.activity.YueQiuListActivity;
import com.dalvitor.app.activity.ZiXunDetailActivity;
import com.dalvitor.app.fragment.BfFragment;
import com.dalvitor.app.fragment.PptHomeFragment;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.Host;
import com.dalvitor.testutil.Pull;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's "首页" and "比分" tabs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTabTest {
    private StandInServer server;
    /**
     * Built in setUp after the server has started, so the home tab's first requests can reach it.
     */
    private MainActivityJava main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        main = Robolectric.buildActivity(MainActivityJava.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        StandIn.stop(server);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent opened(int id) {
        main.findViewById(id).performClick();
        // Returns the next started intent, or null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeShowsMatchesAndNewsAndItsTilesOpenTheirScreens() {
        View home = main.findViewById(R.id.mNestedScrollView);
        // Waits on the second match card's last name field so that both cards are filled before
        // they are read.
        Wait.until(() -> text(home, R.id.tv_name_22).length() > 0, 10000);
        assertEquals("中超", text(home, R.id.tv_title));
        assertEquals("北京国安", text(home, R.id.tv_name_01));
        assertEquals("2", text(home, R.id.score_a));
        assertEquals("英超", text(home, R.id.tv_title_02));
        assertEquals("阿森纳", text(home, R.id.tv_name_22));

        RecyclerView news = home.findViewById(R.id.mRecyclerView);
        // The news list holds ten items once it has loaded.
        Wait.until(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 10, 10000);
        // The expected title is read from the server's first "dongtai" record rather than fixed.
        String firstTitle = server.records("dongtai").get(0).getAsJsonObject().get("title").getAsString();
        // A tall layout creates the row view holders, so row 0 can be read and tapped.
        news.measure(0, 0);
        news.layout(0, 0, 1080, 4000);
        View row = news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(firstTitle, text(row, R.id.tv_title));
        row.findViewById(R.id.ll_item).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ZiXunDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the news title as an extra.
        assertEquals(firstTitle, detail.getStringExtra("title"));

        // The banner's pages sit in its first child, and page 0 is tapped.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.mBanner)).getChildAt(0);
        bannerPages.getChildAt(0).performClick();
        Intent slide = shadowOf(main).getNextStartedActivity();
        assertEquals(ZiXunDetailActivity.class.getName(), slide.getComponent().getClassName());
        assertTrue(slide.getStringExtra("title").startsWith("梅西加盟巴黎圣日耳曼"));

        // Each home tile starts its own screen, and some also pass a type extra.
        Intent video = opened(R.id.ll_shipin_02);
        assertEquals(VideoDetailsActivity2.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra("type"));
        assertEquals(AddYueQiuActivity.class.getName(), opened(R.id.ll_shipin_04).getComponent().getClassName());
        Intent games = opened(R.id.ll_hot_03);
        assertEquals(YueQiuListActivity.class.getName(), games.getComponent().getClassName());
        assertEquals("羽毛球", games.getStringExtra("type"));
        assertEquals(PPTVideoActivity01.class.getName(), opened(R.id.ll_job_01).getComponent().getClassName());
    }

    @Test
    public void homeNewsShowsAnItemWithoutPhotosAndLetsTheUserLeaveDuringARefresh() {
        // Gives record 1 an empty photos array before the fragment loads, so the second news item
        // has no photos.
        server.records("dongtai").get(1).getAsJsonObject().add("photos", new com.google.gson.JsonArray());
        PptHomeFragment home = Host.show(new PptHomeFragment());
        RecyclerView news = home.requireView().findViewById(R.id.mRecyclerView);
        Wait.until(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 10, 10000);
        news.measure(0, 0);
        news.layout(0, 0, 1080, 4000);
        String second = server.records("dongtai").get(1).getAsJsonObject().get("title").getAsString();
        // The item without photos still shows its title.
        assertEquals(second, text(news.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        Host.refreshAndLeave(home);
    }

    @Test
    public void scoresTabListsTheServersMatches() {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Every tab labelled "比分" is clicked.
            if ("比分".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        View scores = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The last BfFragment in the manager supplies the view; scores stays null if there is
            // none.
            if (f instanceof BfFragment) scores = f.requireView();
        }
        assertEquals("赛程比分", ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) scores.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        RecyclerView list = scores.findViewById(R.id.mRecyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        // The list shows one row per match record on the server.
        assertEquals(server.records("zq_matches").size(), list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Row 1 is read after the same tall layout used on the home tab.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("曼城", text(row, R.id.tv_name_01));
        assertEquals("阿森纳", text(row, R.id.tv_name_02));
        assertEquals("英超", text(row, R.id.tv_title));
    }

    /** Selects the "比分" tab and waits for its list. */
    private BfFragment scores() {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("比分".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        // get() throws if the tab click added no BfFragment.
        BfFragment bf = (BfFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BfFragment).findFirst().get();
        RecyclerView list = bf.requireView().findViewById(R.id.mRecyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        return bf;
    }

    @Test
    public void scoresTabKeepsItsListOnAnAnswerWithoutMatchesOrNotJson() {
        BfFragment bf = scores();
        RecyclerView list = bf.requireView().findViewById(R.id.mRecyclerView);
        // Counts the requests the replaced handler receives; it is an array so the lambda can
        // change it.
        int[] calls = {0};
        // Two bad answers: a JSON error body with no match data, and a body that is not JSON.
        for (String answer : new String[]{"{\"code\":500,\"msg\":\"系统繁忙\"}", "<html>"}) {
            // Replaces the server's handler for the match endpoint for this round; the lambda
            // returns the current iteration's answer.
            server.on("POST", "/v2/Matche/getMorningMatche", req -> {
                calls[0]++;
                return answer;
            });
            // The count before this pull, so the wait below ends only when this pull's request
            // arrives.
            int before = calls[0];
            Pull.down(bf.requireView().findViewById(R.id.mRefreshLayout));
            Wait.until(() -> calls[0] > before, 5000);
            // Keeps idling the main looper for half a second of wall-clock time, so the answer is
            // handled on the main thread before the check.
            for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; ) shadowOf(Looper.getMainLooper()).idle();
            // After each bad answer the list must still hold every row from the first load.
            assertEquals(server.records("zq_matches").size(), list.getAdapter().getItemCount());
        }
    }

    @Test
    public void scoresTabLeftWithinHalfASecondOfARefreshOrBeforeItsAnswerDoesNotCrash() throws InterruptedException {
        // Refreshing and then leaving, and leaving before the first answer, must both complete
        // without throwing.
        Host.refreshAndLeave(Host.show(new BfFragment()));
        Host.leaveBeforeTheFirstAnswer(new BfFragment());
    }
}

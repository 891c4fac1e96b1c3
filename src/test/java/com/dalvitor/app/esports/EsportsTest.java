/*
 * Exercises the esports tab's four game grids, the article list and its search, and the car-wash
 * tab, mostly by clicking the bottom tab row of a fresh MainActivityJava. Each test runs against a
 * StandInServer that StandIn.start returns. The tab helper clicks a tab and finds the wanted
 * fragment among top-level fragments and their children; listOf waits for an adapter with a given
 * count and lays the list out; settle lets pending answers land before an assertion. Several tests
 * replace a server route through server.on to feed failures, bodies without data or fixed rows,
 * and two stop the server outright.
 */
package com.dalvitor.app.esports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.BannerDetailActivity;
import com.dalvitor.app.activity.PptMaterialVideoActivity;
import com.dalvitor.app.activity.SearchActivity;
import com.dalvitor.app.fragment.CSGOFragment;
import com.dalvitor.app.fragment.Dota2Fragment;
import com.dalvitor.app.fragment.KOGFragment;
import com.dalvitor.app.fragment.LOLFragment;
import com.dalvitor.app.fragment.ListFragment;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.fragment.FragmentH2;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.Host;
import com.dalvitor.testutil.Pull;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Wait;
import com.google.android.material.tabs.TabLayout;

import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jzvd.JzvdStd;

/** Esports videos (T7), esports articles (T8), search (O8) and car-wash booking (T15). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EsportsTest {
    private StandInServer server;
    /**
     * Built in setUp for each test; tab and the started-activity checks read from this activity
     * and its shadow.
     */
    private MainActivityJava main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // setup() runs create through resume, so the bottom tab row exists before any test clicks
        // it.
        main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        ARouter.getInstance().destroy();
    }

    /**
     * Clicks every bottom-tab view whose text equals name and idles the main looper so fragment
     * transactions commit. It then returns the first fragment of type cls among the activity's
     * fragments and their direct children. Grids such as LOLFragment are reached through the child
     * fragment manager; deeper nesting is not searched, and no match makes get() throw
     * NoSuchElementException.
     */
    private <T extends Fragment> T tab(String name, Class<T> cls) {
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (name.contentEquals(((TextView) row.getChildAt(i)).getText())) row.getChildAt(i).performClick();
        }
        shadowOf(main.getMainLooper()).idle();
        return cls.cast(main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(cls::isInstance).findFirst().get());
    }

    /**
     * Waits up to 10000 ms for the adapter to hold exactly count items, then lays the list out at
     * 720 by 4000 px so enough rows exist for the getChildAt lookups.
     */
    private static RecyclerView listOf(Fragment f, int count) {
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void eachEsportsGridShowsItsGamesVideosAndPagesOn() {
        // This call only brings up the esports container; each later call clicks the same tab
        // again and picks a different child grid.
        tab("电竞", com.dalvitor.app.fragment.HomeListFragment3.class);
        // LOL's first page is page 4 of 35 records; the others start at page 1 of 12
        assertEquals("英雄联盟 精彩集锦 第31期", text(listOf(tab("电竞", LOLFragment.class), 5).getChildAt(0), R.id.tvTitle));
        assertEquals("DOTA2 精彩集锦 第1期", text(listOf(tab("电竞", Dota2Fragment.class), 10).getChildAt(0), R.id.tvTitle));
        assertEquals("CS:GO 精彩集锦 第1期", text(listOf(tab("电竞", CSGOFragment.class), 10).getChildAt(0), R.id.tvTitle));
        KOGFragment kog = tab("电竞", KOGFragment.class);
        RecyclerView list = listOf(kog, 10);
        assertEquals("王者荣耀 精彩集锦 第1期", text(list.getChildAt(0), R.id.tvTitle));
        // Pulling up loads the next page; with 12 records the second page adds 2 rows, bringing
        // the count to 12.
        Pull.up(kog.getView().findViewById(R.id.mRefreshLayout));
        list = listOf(kog, 12);
        // findViewByPosition reaches adapter position 11, the last record, whatever the child
        // order.
        assertEquals("王者荣耀 精彩集锦 第12期", text(list.getLayoutManager().findViewByPosition(11), R.id.tvTitle));
    }

    /**
     * The four grids are also shown on their own through Host.show, outside the tab bar.
     */
    private static final List<Class<? extends Fragment>> GRIDS = Arrays.asList(LOLFragment.class, Dota2Fragment.class, CSGOFragment.class, KOGFragment.class);

    /** Runs the main looper for a while, so that answers already on their way are delivered. */
    private static void settle() {
        // The condition only turns true after 500 ms and is capped at 2000 ms, so the looper keeps
        // running for about half a second.
        long end = System.currentTimeMillis() + 500;
        Wait.until(() -> System.currentTimeMillis() > end, 2000);
    }

    @Test
    public void esportsGridsStayEmptyWhenTheServerFailsOrAnswersWithoutData() throws Exception {
        // The handler counts requests and answers with whatever answer[0] holds: null throws
        // StandInServer.Fail with 503, and any string is returned as the body. The one-element
        // array lets the lambda see each value the loop sets.
        AtomicInteger asked = new AtomicInteger();
        String[] answer = new String[1];
        server.on("GET", "/esports/videos/getEsportsVideos", req -> {
            asked.incrementAndGet();
            if (answer[0] == null) throw new StandInServer.Fail(503, "down");
            return answer[0];
        });
        // Three bad answers in turn: a 503 failure, JSON with code 200 but no data, and text that
        // is not JSON.
        for (String a : new String[]{null, "{\"code\":200}", "<html>"}) {
            answer[0] = a;
            for (Class<? extends Fragment> grid : GRIDS) {
                int before = asked.get();
                Fragment f = Host.show(grid.newInstance());
                // Each grid must make at least two requests to this route; counting from before
                // keeps earlier grids' requests out of the total.
                Wait.until(() -> asked.get() >= before + 2, 10000);
                settle();
                // A null adapter means the grid never installed a list for any of the bad answers.
                assertNull(((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter());
            }
        }
    }

    @Test
    public void esportsGridsLetTheUserLeaveDuringARefresh() throws Exception {
        for (Class<? extends Fragment> grid : GRIDS) {
            // The test passes as long as refreshing and leaving each grid throws nothing.
            Host.refreshAndLeave(Host.show(grid.newInstance()));
        }
    }

    @Test
    public void articlesStopTheSpinnerAndKeepGoingWhenAnAnswerFailsOrLacksItsBody() {
        ListFragment articles = tab("文章", ListFragment.class);
        // The default fixture gives the article tab 2 rows.
        RecyclerView list = listOf(articles, 2);
        ViewGroup refresh = articles.getView().findViewById(R.id.mRefreshLayout);
        AtomicInteger asked = new AtomicInteger();
        // From here on, every article request returns code 200 with no body.
        server.on("GET", "/api/info/user/article/topAppPageList", req -> {
            asked.incrementAndGet();
            return "{\"code\":200}";
        });
        Pull.refresh(refresh);
        // The first pull must reach the server once, and settle lets its empty answer be handled
        // before the server is stopped.
        Wait.until(() -> asked.get() == 1, 10000);
        settle();
        // With the server stopped, the second pull fails at the network level.
        server.stop();
        Pull.refresh(refresh);
        // The header's first child going back to 下拉可以刷新 shows the spinner ended after the failure.
        Wait.until(() -> "下拉可以刷新".contentEquals(((TextView) refresh.getChildAt(0)).getText()), 10000);
        // Neither the empty answer nor the failure cleared the 2 rows already shown.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anArticleWithOnePictureDoesNotKeepTheRecycledRowsPictures() {
        // Two rows: the first lists three comma-separated pictures in surfacePlot, the second
        // lists one.
        server.on("GET", "/api/info/user/article/topAppPageList", req -> "{\"code\":200,\"body\":{\"page\":{\"rows\":["
                + "{\"id\":1,\"briefContent\":\"三张图\",\"surfacePlot\":\"/a.png,/b.png,/c.png\"},"
                + "{\"id\":2,\"briefContent\":\"一张图\",\"surfacePlot\":\"/d.png\"}]}}}");
        RecyclerView list = listOf(Host.show(new ListFragment()), 2);
        // This holder showed position 0, the three-picture row, with its picture strip visible.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_ivlist).getVisibility());
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, 1);
        // Binding position 1 into the same holder imitates recycling: the strip must be hidden and
        // the single picUrl view shown, so no three-picture state carries over.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_ivlist).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.picUrl).getVisibility());
    }

    @Test
    public void esportsPagesShowAgainWhenTheTabIsOpenedAgain() {
        tab("电竞", com.dalvitor.app.fragment.HomeListFragment3.class);
        listOf(tab("电竞", LOLFragment.class), 5);
        tab("文章", ListFragment.class);
        // After switching to the article tab and back, the LOL grid's view must be visible again.
        assertEquals(View.VISIBLE, tab("电竞", LOLFragment.class).requireView().getVisibility());
    }

    @Test
    public void tappingAVideoPlaysItsUrl() {
        tab("电竞", com.dalvitor.app.fragment.HomeListFragment3.class);
        // Row 1 is the second record on LOL's first page, 第32期, so its video URL ends in
        // /LOL/32.mp4.
        listOf(tab("电竞", LOLFragment.class), 5).getChildAt(1).findViewById(R.id.clItem).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PptMaterialVideoActivity.class.getName(), next.getComponent().getClassName());
        // The player is built from the captured intent, and its JzvdStd must carry that row's URL
        // under this server's address and the row's title.
        PptMaterialVideoActivity player = Robolectric.buildActivity(PptMaterialVideoActivity.class, next).setup().get();
        JzvdStd video = player.findViewById(R.id.mJzVideoPlayer);
        assertEquals(server.url() + "/standin/video/LOL/32.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals("英雄联盟 精彩集锦 第32期", video.titleTextView.getText().toString());
    }

    @Test
    public void articlesTabListsTheChosenGameAndOpensTheArticle() {
        ListFragment articles = tab("文章", ListFragment.class);
        assertEquals("S11全球总决赛各赛区参赛队伍名单。", text(listOf(articles, 2).getChildAt(0), R.id.tv_title));
        TabLayout games = articles.getView().findViewById(R.id.tablayout);
        games.getTabAt(2).select(); // KOG
        // The KOG fixture holds a single article, so the list shrinks to 1 row after the tab
        // change.
        RecyclerView list = listOf(articles, 1);
        assertEquals("KPL秋季转会期各战队的选手变动汇总。", text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BannerDetailActivity.class.getName(), next.getComponent().getClassName());
        BannerDetailActivity detail = Robolectric.buildActivity(BannerDetailActivity.class, next).setup().get();
        TextView content = detail.findViewById(R.id.mtext_content);
        // The detail text arrives after the activity starts, so the wait runs until some text
        // appears.
        Wait.until(() -> content.getText().length() > 0, 10000);
        assertTrue(content.getText().toString().startsWith("KPL秋季转会期动态"));
    }

    @Test
    public void searchFindsByKeywordAndRefusesAnEmptyOne() {
        ListFragment articles = tab("文章", ListFragment.class);
        articles.getView().findViewById(R.id.ll_sousuo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        EditText box = search.findViewById(R.id.et_sousuo);
        // A query of two spaces counts as empty and must raise the 搜索内容不能为空 toast.
        box.setText("  ");
        search.findViewById(R.id.tv_sousuo).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        box.setText("s11");
        search.findViewById(R.id.tv_sousuo).performClick();
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        // Waits for exactly one result, then idles the looper so the row view exists before its
        // title is read.
        Wait.until(() -> list.getAdapter().getItemCount() == 1, 10000);
        shadowOf(search.getMainLooper()).idle();
        assertEquals("S11名单", text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).performClick();
        // Clicking the result starts an activity that carries the result's id as a string extra.
        assertEquals("1429645290419261441", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void carWashTabLoadsItsPageAndTheCallButtonAsksThenDials() {
        FragmentH2 h2 = tab("洗车", FragmentH2.class);
        ViewGroup container = h2.getView().findViewById(R.id.container);
        // The car-wash page is a WebView two levels inside the container, loaded from a bundled
        // asset.
        WebView web = (WebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("file:///android_asset/jzxc.html", shadowOf(web).getLastLoadedUrl());

        // The title bar's third child is the 预约 button; trim drops the spaces around its label.
        TextView call = (TextView) ((ViewGroup) h2.getView().findViewById(R.id.titleBar)).getChildAt(2);
        assertEquals("预约", call.getText().toString().trim());
        call.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog first asks for CALL_PHONE, and Robolectric records both the
        // request and the ACTION_REQUEST_PERMISSIONS intent it starts.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(main.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());

        // Robolectric does not answer the request on its own, so the test grants the permission
        // and calls onRequestPermissionsResult with the captured request code; the dial intent
        // follows.
        shadowOf(main).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(main.getMainLooper()).idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}

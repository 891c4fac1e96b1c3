/*
 * Drives the equipment and brand tabs of the main screen, and the list, grid, detail and intro
 * screens they start, under Robolectric against a local HTTP server that StandIn.start() brings up
 * before each test and StandIn.stop() ends after it. Expected lists come from goods(), which
 * filters and orders the server's own "goods" records, so the assertions follow the data rather
 * than fixed titles. openTab() must run before a test reads main, because it creates the activity
 * and stores it there. shown() and row() then wait for the asynchronous loads and layout passes
 * before any view is read.
 */
package com.dalvitor.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.ImgListActivity;
import com.dalvitor.app.activity.ListActivity;
import com.dalvitor.app.activity.ListFragment;
import com.dalvitor.app.activity.ZhuanQuDetailActivity;
import com.dalvitor.app.activity.ZiXunDetailActivity2;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.base.BaseRecyclerAdapter;
import com.dalvitor.common.bean.JieZhiInfo;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.Host;
import com.dalvitor.testutil.Pull;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Wait;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs T3 (equipment shop) and T4 (brand products) from the main screen, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShopTest {
    /**
     * Answers the app's requests and also feeds goods(); a test may add records before opening a
     * screen so that the app's requests see them.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        // Clears the router's global state so the next test starts from a fresh ARouter instance.
        ARouter.getInstance().destroy();
    }

    /** Titles of the goods records whose title or keywords hold the word, most sold first: the first page (20). */
    private List<String> goods(String word) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : server.records("goods")) {
            JsonObject g = e.getAsJsonObject();
            // Title and keywords are joined before the match, so a word found in either field, or
            // spanning the join, counts as a hit.
            if ((g.get("title").getAsString() + g.get("keywords").getAsString()).contains(word)) hits.add(g);
        }
        // Sorts by descending volume: volumes 5 and 9 put the 9 first; equal volumes keep their
        // record order because List.sort is stable.
        hits.sort((a, b) -> b.get("volume").getAsInt() - a.get("volume").getAsInt());
        List<String> titles = new ArrayList<>();
        for (JsonObject g : hits) titles.add(g.get("title").getAsString());
        // Caps the result at one page: 23 hits give the first 20, 3 hits give all 3, and no hits
        // give an empty list.
        return titles.subList(0, Math.min(20, titles.size()));
    }

    /**
     * Set by openTab(); tests read the activities it started from here, so it is null until
     * openTab() has run.
     */
    private FragmentActivity main;

    /** Starts the main screen, selects the tab and returns the view of the fragment it shows. */
    private View openTab(String name) {
        main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        // The tabs are the children of the first child of tab_bottom_layout, and each is cast to
        // TextView to read its label.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every child whose label equals the name is clicked; a name that matches none leaves
            // the default tab selected.
            if (((TextView) row.getChildAt(i)).getText().toString().equals(name)) row.getChildAt(i).performClick();
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment the manager reports as visible, which after
            // the click is the chosen tab's fragment.
            if (f.isVisible()) return f.getView();
        }
        throw new AssertionError("no tab " + name);
    }

    /** Waits for a new adapter on the list and returns the titles it shows. */
    @SuppressWarnings("unchecked")
    private List<String> shown(RecyclerView list, RecyclerView.Adapter<?> old) {
        // Each load installs a new adapter, so passing the adapter seen before an action makes
        // this wait for the next load; passing null accepts the first adapter set. The limit is
        // 10000 ms.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter() != old, 10000);
        List<String> titles = new ArrayList<>();
        // Each item is cast to MapDataBean and reduced to its title, so the result compares
        // directly with goods().
        for (Object o : ((BaseRecyclerAdapter<Object>) list.getAdapter()).getDatas()) {
            titles.add(((JieZhiInfo.ResultListBean.MapDataBean) o).getTitle());
        }
        return titles;
    }

    /**
     * Returns the child view with the given id inside the row at an adapter position, once that
     * row has a view holder.
     */
    private View row(RecyclerView list, int position, int id) {
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets a layout pass run
            // A position outside the laid-out window has no view holder, so callers scroll to it
            // first.
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void equipmentTabListsTheServersProductsAndAFilterNarrowsThem() {
        View shop = openTab("装备");
        RecyclerView list = shop.findViewById(R.id.mRecyclerView3);
        // The first load must equal the first page of goods("体育器材"), in the same order.
        assertEquals(goods("体育器材"), shown(list, null));
        // Tapping this title loads a narrower category, whose three records fit in one page.
        shop.findViewById(R.id.tv_title_04).performClick();
        assertEquals(goods("体育按摩器材"), shown(list, list.getAdapter()));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theListLaunchHelperOpensTheListScreen() {
        // A plain Activity is enough as the starting point, since only the intent it is asked to
        // start is checked.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ListFragment.launch(from, "7");
        assertEquals(ListActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshReloadsTheChosenCategoryAndTheUserMayLeaveDuringIt() {
        View shop = openTab("装备");
        RecyclerView list = shop.findViewById(R.id.mRecyclerView3);
        shown(list, null);
        ((com.google.android.material.tabs.TabLayout) shop.findViewById(R.id.tablayout)).getTabAt(2).select();
        assertEquals(goods("篮球鞋"), shown(list, list.getAdapter()));
        // Kept so that the wait after the pull knows the reload has replaced this adapter.
        RecyclerView.Adapter<?> old = list.getAdapter();
        Pull.refresh(shop.findViewById(R.id.mRefreshLayout));
        // The refresh reloads the chosen category rather than going back to the first one.
        assertEquals(goods("篮球鞋"), shown(list, old));
        // Also hosts a standalone ZhuangBeiFragment, refreshes it and leaves during the refresh.
        Host.refreshAndLeave(Host.show(new ZhuangBeiFragment()));
    }

    @Test
    public void aTileLeadsToTheSearchForItsKeyAndAProductToItsDetail() {
        // The first tile starts the grid screen with the sport type in the "type" extra; openTab()
        // has set main by the time it is read on the next line.
        openTab("装备").findViewById(R.id.ll_01).performClick();
        Intent tiles = shadowOf(main).getNextStartedActivity();
        assertEquals("球类", tiles.getStringExtra("type"));
        // The grid is built from the intent the tile started, as the system would build it.
        Activity grid = Robolectric.buildActivity(ImgListActivity.class, tiles).setup().get();
        // Tapping the first grid cell starts the search list with that cell's keyword.
        row(grid.findViewById(org.devio.hi.ui.R.id.mRecyclerView), 0, R.id.rl_item).performClick();
        Intent search = shadowOf(grid).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("篮球", search.getStringExtra("key"));

        Activity results = Robolectric.buildActivity(ListActivity.class, search).setup().get();
        RecyclerView list = results.findViewById(org.devio.hi.ui.R.id.mRecyclerView);
        assertEquals(goods("篮球"), shown(list, null));
        // The first row, the top seller after the volume sort, shows its monthly volume in this
        // format.
        assertEquals("月销量:20310笔", ((TextView) row(list, 0, R.id.tv_guige)).getText().toString());
        row(list, 0, R.id.clItem).performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(ZhuanQuDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped product's item id.
        assertEquals("600100200496", detail.getStringExtra("ID"));
    }

    @Test
    public void brandTabListsTheBrandsProducts() {
        View brand = openTab("品牌");
        // The left list holds the brands and the right list holds the chosen brand's products.
        RecyclerView brands = brand.findViewById(R.id.mRecyclerView_left);
        RecyclerView list = brand.findViewById(R.id.mRecyclerView_right);
        // The first brand is selected on arrival.
        assertEquals(goods("阿迪达斯"), shown(list, null));
        RecyclerView.Adapter<?> first = list.getAdapter();
        // Tapping the second brand replaces the product adapter.
        row(brands, 1, R.id.tvTitle).performClick();
        assertEquals(goods("耐克"), shown(list, first));
        assertEquals("销量：7702", ((TextView) row(list, 0, R.id.clicknum)).getText().toString());
        row(list, 0, R.id.clItem).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Sales count and price travel to the detail as string extras.
        assertEquals("7702", detail.getStringExtra("sellCount"));
        assertEquals("169", detail.getStringExtra("price"));
    }

    @Test
    public void aBrandsNextPageIsAddedBelowItsFirstOneAndAnotherBrandStartsAtItsPageTwo() {
        for (String name : new String[]{"阿迪达斯", "耐克"}) {
            for (int i = 0; i < 20; i++) {
                // Each added record copies the first goods record, so every field the app reads
                // exists, and then overrides id, title, keywords and volume.
                JsonObject g = server.records("goods").get(0).getAsJsonObject().deepCopy();
                // Ids differ between brands through the name length: the four-character name gives
                // 4000 to 40019 and the two-character one gives 2000 to 20019.
                g.addProperty("item_id", name.length() + "00" + i);
                g.addProperty("title", name + " 训练袜 " + i);
                // Empty keywords leave the title alone to decide which brand a copy matches.
                g.addProperty("keywords", "");
                // Volume i makes copy 0 the lowest seller among its brand's added records.
                g.addProperty("volume", i);
                server.records("goods").add(g);
            }
        }
        View brand = openTab("品牌");
        RecyclerView list = brand.findViewById(R.id.mRecyclerView_right);
        View refresh = brand.findViewById(org.devio.hi.ui.R.id.mRefreshLayout);
        // With the added records each brand has more than one page, so the first load is exactly
        // 20 rows.
        assertEquals(20, shown(list, null).size());
        // Scrolling to the last row and waiting for it to bind puts the list at its end before the
        // pull.
        list.scrollToPosition(19);
        row(list, 19, R.id.clItem);
        Pull.up(refresh);
        // Page two adds 3 rows, so the count reaches 20 + 3 = 23.
        Wait.until(() -> list.getAdapter().getItemCount() == 23, 10000);
        // Lets the layout settle before the scroll position is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(list.findViewHolderForAdapterPosition(19)); // still where it was, not back at the top
        assertNull(list.findViewHolderForAdapterPosition(0));

        RecyclerView.Adapter<?> first = list.getAdapter();
        // Switching brand must restart paging, so the pull below asks for the second brand's page
        // two, not page three.
        row(brand.findViewById(R.id.mRecyclerView_left), 1, R.id.tvTitle).performClick();
        assertEquals(20, shown(list, first).size());
        list.scrollToPosition(19);
        row(list, 19, R.id.clItem);
        Pull.up(refresh);
        Wait.until(() -> list.getAdapter().getItemCount() == 23, 10000);
        list.scrollToPosition(22);
        // The second brand's copy with volume 0 is expected last, at position 22, so page two held
        // that brand's lowest sellers.
        assertEquals("耐克 训练袜 0", ((TextView) row(list, 22, R.id.tvTitle)).getText().toString());
    }

    @Test
    public void brandTabLeftWithinHalfASecondOfARefreshOrBeforeItsAnswerDoesNotCrash() throws InterruptedException {
        // Refreshed and then left, and left before its first answer; the test passes if neither
        // call throws.
        Host.refreshAndLeave(Host.show(new TemplateFragment()));
        Host.leaveBeforeTheFirstAnswer(new TemplateFragment());
    }

    @Test
    public void detailShowsTheTappedItem() {
        // The price and sales count on screen come from these extras, while the title and the
        // other texts wait on a load by id.
        Intent intent = new Intent().putExtra("ID", "600100200496").putExtra("sellCount", "20310").putExtra("price", "149");
        Activity detail = Robolectric.buildActivity(ZhuanQuDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title being filled marks the load as done, after which the other fields are read
        // without waiting.
        Wait.until(() -> title.getText().length() > 0, 10000);
        assertEquals("斯伯丁 篮球 7号 室内外", title.getText().toString());
        assertEquals("149", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("月销量20310笔", ((TextView) detail.findViewById(R.id.tv_sellCount)).getText().toString());
        assertEquals("斯伯丁官方旗舰店", ((TextView) detail.findViewById(R.id.ic_dianpu)).getText().toString());
        assertEquals("物流服务4.7", ((TextView) detail.findViewById(R.id.score03)).getText().toString());
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.ll_horsview)).getChildCount());
        ViewGroup banner = detail.findViewById(R.id.mBanner);
        // The banner shows a position indicator once its images are set; "1/3" means three pages
        // with the first one shown.
        Wait.until(() -> {
            for (int i = 0; i < banner.getChildCount(); i++) {
                View v = banner.getChildAt(i);
                if (v instanceof TextView && ((TextView) v).getText().toString().equals("1/3")) return true;
            }
            return false;
        }, 10000);
    }

    @Test
    public void productIntroOpensItsLinkInTheTaobaoApp() {
        // Built with no intent extras; the title is fixed by the screen itself.
        Activity intro = Robolectric.buildActivity(ZiXunDetailActivity2.class).setup().get();
        assertEquals("筋膜枪产品介绍", ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        intro.findViewById(R.id.rl_add1).performClick();
        // With no app installed under that package name, the tap only shows a toast.
        assertEquals("您还没有安装淘宝客户端！", ShadowToast.getTextOfLatestToast());
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registering a package with that name in the shadow package manager is enough for the
        // screen to treat the app as installed.
        shadowOf(intro.getPackageManager()).installPackage(taobao);
        intro.findViewById(R.id.rl_add1).performClick();
        Intent open = shadowOf(intro).getNextStartedActivity();
        // After the install the tap starts an intent bound to that package, with the product page
        // as its data.
        assertEquals("com.taobao.taobao", open.getPackage());
        assertTrue(open.getDataString().startsWith("https://detail.tmall.com/item.htm?id=609556744038"));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() {
        // A keyword that matches no goods record.
        Activity results = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("key", "冰壶")).setup().get();
        View empty = results.findViewById(R.id.ll_zwsj);
        Wait.until(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, results.findViewById(org.devio.hi.ui.R.id.mRecyclerView).getVisibility());
    }
}

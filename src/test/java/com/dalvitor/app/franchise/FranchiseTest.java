/*
 * Checks the four franchise tabs of the main screen, the data singletons that feed them, and the
 * venue and article detail screens, under Robolectric with a local server started before each test
 * and stopped after it. check() takes each tab through one path: open the main screen, select the
 * tab, match the list against the singleton's data, tap the first row, and verify that
 * BannerDetailActivity lays out that item's content. The detail tests load by id asynchronously
 * and wait for a text view to be filled.
 */
package com.dalvitor.app.franchise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.BannerDetailActivity;
import com.dalvitor.app.activity.H5ActivityNative;
import com.dalvitor.app.activity.PeiXunDetailActivity;
import com.dalvitor.app.fragment.PeiXunFragment;
import com.dalvitor.app.fragment.QTFragment;
import com.dalvitor.app.fragment.QcFragment;
import com.dalvitor.app.fragment.ZnFragment;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.data.ChuangYeData;
import com.dalvitor.common.data.CyData;
import com.dalvitor.common.data.DataManager;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.Host;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Wait;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Franchise tabs (T12), the merged data objects (A4), the venue detail (O7) and the article detail. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FranchiseTest {
    /**
     * Answers the detail screens' requests; its url() also forms the expected link in the venue
     * test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
        ARouter.getInstance().destroy();
    }

    @Test
    public void eachTabListsItsDataAndATapShowsThatItemsContent() {
        // Each call pairs a tab label with the fragment class and the data list that tab is
        // expected to show.
        ChuangYeData d = ChuangYeData.INSTANCE;
        check("其他", QTFragment.class, d.getQtData());
        check("汽车", QcFragment.class, d.getQCData());
        check("餐饮", PeiXunFragment.class, d.getCyData());
        check("智能", ZnFragment.class, d.getZnData());
    }

    private void check(String tab, Class<? extends Fragment> cls, List<CyData> data) {
        MainActivityJava main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (tab.contentEquals(((TextView) row.getChildAt(i)).getText())) row.getChildAt(i).performClick();
        }
        // Runs the pending fragment transaction so the selected tab's fragment and its list exist
        // before they are looked up.
        shadowOf(main.getMainLooper()).idle();
        // Finds the fragment by class because several tab fragments can be in the manager at once;
        // get() throws if the tab never added one.
        Fragment f = main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get();
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        // No wait is used: the count must already match once the looper has been idled.
        assertEquals(data.size(), list.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which holds item 0.
        View first = list.getChildAt(0);
        assertEquals(data.get(0).getTitle(), ((TextView) first.findViewById(R.id.jg_short)).getText().toString());
        assertEquals(data.get(0).getJine(), ((TextView) first.findViewById(R.id.user_role_type)).getText().toString());

        first.findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BannerDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(BannerDetailActivity.class, next).setup().get();
        ViewGroup shown = detail.findViewById(R.id.ll_add);
        // The detail adds one child to ll_add per ';'-separated part, so content "A;B;C" gives
        // three children.
        String[] parts = data.get(0).getContent().split(";");
        assertEquals(parts.length, shown.getChildCount());
        for (int i = 0; i < parts.length; i++) {
            View v = shown.getChildAt(i);
            // Parts containing "http" are not compared as text; with three parts where only the
            // middle one holds "http", the first and third are checked.
            if (!parts[i].contains("http")) assertEquals(parts[i], ((TextView) v).getText().toString());
        }
    }

    @Test
    public void franchiseListsLetTheUserLeaveDuringARefresh() {
        // Each franchise fragment is hosted alone, refreshed, and left during the refresh.
        Host.refreshAndLeave(Host.show(new PeiXunFragment()));
        Host.refreshAndLeave(Host.show(new QTFragment()));
        Host.refreshAndLeave(Host.show(new QcFragment()));
        Host.refreshAndLeave(Host.show(new ZnFragment()));
    }

    @Test
    public void mergedObjectsHoldEveryList() {
        ChuangYeData c = ChuangYeData.INSTANCE;
        // Exact sizes pin the merged contents: 4, 13 and 5 entries, plus a non-empty car list.
        assertEquals(4, c.getQtData().size());
        assertEquals(13, c.getCyData().size());
        assertEquals(5, c.getZnData().size());
        assertEquals("安呼吸空气健康产品招商", c.getZnData().get(0).getTitle());
        assertTrue(c.getZnData().get(0).getImg().startsWith("https://"));
        assertTrue(c.getQCData().size() > 0);
        DataManager m = DataManager.INSTANCE;
        assertEquals(3, m.getVideoHomeList().size());
        assertEquals(15, m.getVideoList5().size());
        // List 5 holds every entry of lists 2 and 4.
        assertTrue(m.getVideoList5().containsAll(m.getVideoList2()));
        assertTrue(m.getVideoList5().containsAll(m.getVideoList4()));
        assertEquals(14, m.getMaterial().size());
    }

    @Test
    public void venueDetailShowsTheVenueItWasGivenAndItsTeachers() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper receives the venue id and name; the id reappears in the link checked below.
        PeiXunDetailActivity.launch(from, "1001", "星洁汽车美容培训学校");
        Intent intent = shadowOf(from).getNextStartedActivity();
        PeiXunDetailActivity a = Robolectric.buildActivity(PeiXunDetailActivity.class, intent).setup().get();
        TextView views = a.findViewById(R.id.view_num);
        // The view count being filled marks the venue load as done.
        Wait.until(() -> views.getText().length() > 0, 10000);
        assertEquals("浏览量：1286", views.getText().toString());
        assertEquals("重庆市渝北区金开大道68号", ((TextView) a.findViewById(R.id.tv_location)).getText().toString());
        RecyclerView teachers = a.findViewById(R.id.mRecyclerView);
        // Idles the main looper so the teacher list has its adapter and rows before they are read.
        shadowOf(a.getMainLooper()).idle();
        assertEquals(4, teachers.getAdapter().getItemCount());
        assertEquals("李明", ((TextView) teachers.getChildAt(0).findViewById(R.id.mTextView)).getText().toString());

        a.findViewById(R.id.jyxm).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(H5ActivityNative.class.getName(), more.getComponent().getClassName());
        // The link is the server base URL plus the items page, with uid set to the launched id
        // 1001.
        assertEquals(server.url() + "/jigou/items.html?uid=1001", more.getStringExtra("url"));
    }

    @Test
    public void articleDetailFetchesTheArticleById() {
        // The article is fetched from the server by this id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerDetailActivity.class)
                .putExtra("id", "1429645290419261441");
        Activity a = Robolectric.buildActivity(BannerDetailActivity.class, intent).setup().get();
        TextView content = a.findViewById(R.id.mtext_content);
        Wait.until(() -> content.getText().length() > 0, 10000);
        assertTrue(content.getText().toString().startsWith("S11参赛名单"));
    }

    @Test
    public void anUnknownArticleLeavesTheDetailEmpty() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerDetailActivity.class).putExtra("id", "999");
        Activity a = Robolectric.buildActivity(BannerDetailActivity.class, intent).setup().get();
        // Gives any answer half a second to arrive; for an id the server does not know, the
        // content must still be empty afterwards.
        Thread.sleep(500);
        Wait.until(() -> true, 100);
        assertEquals(0, ((TextView) a.findViewById(R.id.mtext_content)).length());
    }
}

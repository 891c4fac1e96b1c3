/*
 * Tests the 食谱 tab's recipe list, its paging and the XhsCPdetailActivity detail page against a
 * StandInServer started for each test, on a 360 by 2000 dp screen. The first test opens the tab
 * and checks that row 2 shows mFrameLayout in place of the card. It then pages on to 7 items and
 * opens recipe 1002. The other two tests check that an unknown id, and a page destroyed before its
 * answer, both leave the detail empty.
 */
package com.dalvitor.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitor.app.R;
import com.dalvitor.app.activity.XhsCPdetailActivity;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Pull;
import com.dalvitor.testutil.Wait;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RecipeTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
    }

    @After
    public void stopServer() {
        StandIn.stop(server);
    }

    /**
     * Returns the matching bottom-tab view without clicking it, and throws AssertionError if no
     * tab text matches.
     */
    private static View tab(Activity main, String name) {
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (name.contentEquals(((TextView) row.getChildAt(i)).getText())) return row.getChildAt(i);
        }
        throw new AssertionError("no tab " + name);
    }

    /**
     * Expects the holder to be laid out already; if it is missing, this throws
     * NullPointerException.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void theTabListsTheRecipesPagesOnAndOpensOne() {
        Activity main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        tab(main, "食谱").performClick();
        RecyclerView list = main.findViewById(R.id.mRecyclerView_right);
        // Waits for 4 items and for row 2's holder, since the next lines inspect that row.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(2) != null, 5000);
        assertEquals("鸡胸肉藜麦沙拉", title(list, 0));
        View adRow = list.findViewHolderForAdapterPosition(2).itemView;
        // Row 2 shows its mFrameLayout and hides mCardView.
        assertEquals(View.VISIBLE, adRow.findViewById(R.id.mFrameLayout).getVisibility());
        assertEquals(View.GONE, adRow.findViewById(R.id.mCardView).getVisibility());

        // The list's parent is the refresh layout that Pull.up drives; the next page brings the
        // total to 7.
        Pull.up((View) list.getParent());
        Wait.until(() -> list.getAdapter().getItemCount() == 7, 5000);

        ((LinearLayout) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clItem)).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Row 1 carries id 1002 in its intent.
        assertEquals("1002", detail.getStringExtra("id"));
        Activity page = Robolectric.buildActivity(XhsCPdetailActivity.class, detail).setup().get();
        TextView name = page.findViewById(R.id.title_name);
        Wait.until(() -> name.getText().length() > 0, 5000);
        assertEquals("番茄牛腩", name.getText().toString());
        // Recipe 1002 fills ll_add_stup with three child views.
        assertEquals(3, ((LinearLayout) page.findViewById(R.id.ll_add_stup)).getChildCount());
    }

    @Test
    public void anUnknownRecipeLeavesTheDetailEmpty() throws Exception {
        Activity page = Robolectric.buildActivity(XhsCPdetailActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        // Sleeps so the request can finish off the main thread; Wait.until with an always-true
        // condition then runs the looper briefly to deliver any answer.
        Thread.sleep(500);
        Wait.until(() -> true, 100);
        // With no recipe 999, the title stays empty and no step views are added.
        assertTrue(((TextView) page.findViewById(R.id.title_name)).getText().length() == 0);
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.ll_add_stup)).getChildCount());
    }

    @Test
    public void aRecipeClosedBeforeItsAnswerIsLeftAlone() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        // The handler blocks until the latch opens or 5 s pass, then answers with recipe record 0
        // under data.content.recipe; JsonParser accepts the unquoted keys.
        server.on("POST", "/ycys/api/v2/recipe/detail", req -> {
            closed.await(5, TimeUnit.SECONDS);
            JsonObject answer = JsonParser.parseString("{data:{content:{}}}").getAsJsonObject();
            answer.getAsJsonObject("data").getAsJsonObject("content").add("recipe", server.records("recipes").get(0));
            return answer;
        });
        ActivityController<XhsCPdetailActivity> page = Robolectric.buildActivity(XhsCPdetailActivity.class,
                new Intent().putExtra("id", "1002")).setup();
        // The page is paused, stopped and destroyed before the latch releases the answer, so the
        // answer can only arrive after destruction.
        page.pause().stop().destroy();
        closed.countDown();
        Thread.sleep(1000);
        Wait.until(() -> true, 100);
        // The destroyed page must not have added any step views once the late answer was
        // delivered.
        assertEquals(0, ((LinearLayout) page.get().findViewById(R.id.ll_add_stup)).getChildCount());
    }
}

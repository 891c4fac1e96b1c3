/*
 * Robolectric tests of the investor and project screens: the investor list and detail, publishing
 * a project through the city, round and industry pickers, delivering a project from the chooser
 * mode of the my-projects screen, and refusing a form with a missing field. A login is simulated
 * by storing a phone number under the user-info key. Projects are expected to be listed per
 * logged-in number, so each test logs in with its own number. Helpers find dialog views by their
 * exact text and advance the main looper's clock so that delayed work runs.
 */
package com.dalvitor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.common.data.InvestorData;
import com.dalvitor.common.data.MineProjectData;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.data.ProjectInvestorModelKt;
import com.dalvitor.common.param.SPKeys;
import com.dalvitor.common.util.ARouterUtil;
import com.dalvitor.common.util.SPUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job O4: investor list → detail → my projects → publish → listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InvestorProjectTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void investorListShowsTheInvestorsAndOpensTheTappedOne() {
        login(13900000001L);
        Activity list = Robolectric.buildActivity(InvestorListActivity.class).setup().get();
        // 1.5 s of looper time lets the list load and lay out before its rows are read.
        idle(1500);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        List<InvestorData> investors = ProjectInvestorModelKt.getInvestorList();
        assertEquals(investors.size(), rv.getAdapter().getItemCount());
        // Row 1 rather than row 0 shows that the tapped row's investor, not simply the first one,
        // reaches the detail screen.
        View row = rv.getChildAt(1);
        assertEquals(investors.get(1).getName(), text(row, R.id.tvName));

        row.performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(InvestorDetailActivity.class, toDetail).setup().get();
        assertEquals(investors.get(1).getName(), text(detail.getWindow().getDecorView(), R.id.tvName));

        detail.findViewById(R.id.btnSubmit).performClick();
        Intent toMine = shadowOf(detail).getNextStartedActivity();
        // The submit button opens my projects in chooser mode, which the screen receives as the
        // chooseMode extra.
        assertTrue(toMine.getBooleanExtra("chooseMode", false));
        Activity choose = Robolectric.buildActivity(MineProjectActivity.class, toMine).setup().get();
        idle(1500);
        // In chooser mode the title bar's right text is the delivery action, and this user has no
        // projects yet, so the empty view is shown.
        assertEquals("投递项目", ((CommonTitleBar) choose.findViewById(R.id.titleBar)).getRightTextView().getText().toString());
        assertEquals(View.VISIBLE, choose.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void publishedProjectIsListedUnderTheLoggedInUserOnly() {
        login(13900000002L);
        // This navigation goes through ARouter, so the started intent is read from the
        // application's shadow, not from an activity's.
        ARouterUtil.INSTANCE.toMineProjectActivity();
        Intent toMine = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity mine = Robolectric.buildActivity(MineProjectActivity.class, toMine).setup().get();
        idle(1500);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvEmpty).getVisibility());

        ((CommonTitleBar) mine.findViewById(R.id.titleBar)).getRightTextView().performClick();
        Intent toPublish = shadowOf(mine).getNextStartedActivity();
        Activity publish = Robolectric.buildActivity(PublishProjectActivity.class, toPublish).setup().get();
        fillTexts(publish);
        publish.findViewById(R.id.btnCity).performClick();
        // The city picker is confirmed with its preset choice; the button then shows the province,
        // city and district names joined with no separator.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("北京市北京市东城区", text(publish.getWindow().getDecorView(), R.id.btnCity));
        publish.findViewById(R.id.btnFinancing).performClick();
        clickText(ShadowDialog.getLatestDialog(), "A轮");
        publish.findViewById(R.id.btnIndustry).performClick();
        clickText(ShadowDialog.getLatestDialog(), "科技");
        publish.findViewById(R.id.btnPublish).performClick();
        // Publishing must finish the screen within one second of looper time.
        idle(1000);
        assertTrue(publish.isFinishing());

        // mine is still alive behind the finished screen and is expected to reload its list with
        // the new project.
        idle(1500);
        RecyclerView rv = mine.findViewById(R.id.mRecyclerView);
        assertEquals(View.GONE, mine.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("智能球鞋", text(row, R.id.tvTitle));
        assertEquals("A轮", text(row, R.id.btnRound));
        assertEquals("科技", text(row, R.id.btnIndustry));
        // The amount typed as 500 is expected to be shown with the 万 unit appended.
        assertEquals("500万", text(row, R.id.btnMoney));

        // A bare intent carrying the chooseMode extra is enough to open the chooser, without going
        // through ARouter.
        Intent deliver = new Intent().putExtra("chooseMode", true);
        Activity choose = Robolectric.buildActivity(MineProjectActivity.class, deliver).setup().get();
        idle(1500);
        ((RecyclerView) choose.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.clItem).performClick();
        ((CommonTitleBar) choose.findViewById(R.id.titleBar)).getRightTextView().performClick();
        idle(1600);
        // 1.6 s covers the delay before the success dialog appears; find returns null when no view
        // shows that text.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "项目投递成功~"));

        // A third number must see an empty list, which shows that projects are filtered by the
        // logged-in user.
        login(13900000003L);
        Activity other = Robolectric.buildActivity(MineProjectActivity.class).setup().get();
        idle(1500);
        assertEquals(View.VISIBLE, other.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void leavingDuringADeliveryShowsNoDialog() {
        login(13900000005L);
        // Inserts the project straight into the GreenDao table under this user's number, skipping
        // the publish screen.
        ThirdLibManager.INSTANCE.getGreenDaoSession().getMineProjectDataDao().insert(new MineProjectData(
                null, 13900000005L, "智能球鞋", "记录跑步数据的球鞋", "张三", "13900000000", "北京市", "A轮", "科技", "500万", false));
        ActivityController<MineProjectActivity> choose = Robolectric.buildActivity(MineProjectActivity.class,
                new Intent().putExtra("chooseMode", true)).setup();
        idle(1500);
        ((RecyclerView) choose.get().findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.clItem).performClick();
        ((CommonTitleBar) choose.get().findViewById(R.id.titleBar)).getRightTextView().performClick();
        // The chooser is paused, stopped and destroyed right after the delivery starts, before its
        // delayed result arrives.
        choose.pause().stop().destroy();
        // 2.6 s of looper time lets any delayed delivery work run; a screen that is already
        // destroyed must not show the success text.
        idle(2600);
        assertNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "项目投递成功~"));
    }

    @Test
    public void aMissingFieldIsRefused() {
        login(13900000004L);
        Activity publish = Robolectric.buildActivity(PublishProjectActivity.class).setup().get();
        fillTexts(publish);
        publish.findViewById(R.id.btnPublish).performClick();
        idle(1000);
        // City, round and industry are all unset, and the city message is the one expected, so the
        // city is checked before the other two pickers.
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    private static void fillTexts(Activity a) {
        ((EditText) a.findViewById(R.id.edtProjectName)).setText("智能球鞋");
        ((EditText) a.findViewById(R.id.edtProjectDesc)).setText("记录跑步数据的球鞋");
        ((EditText) a.findViewById(R.id.edtUserName)).setText("张三");
        ((EditText) a.findViewById(R.id.edtContact)).setText("13900000000");
        ((EditText) a.findViewById(R.id.edtMoney)).setText("500");
    }

    private static void login(long phone) {
        Context c = RuntimeEnvironment.getApplication();
        // Stored as a long under the user-info key; the screens read this value as the current
        // user.
        SPUtils.INSTANCE.put(c, SPKeys.INSTANCE.getUserInfoKey(c), phone);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock, running every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    private static void clickText(Dialog dialog, String label) {
        View v = find(dialog.getWindow().getDecorView(), label);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // A short idle lets the click handler and any dialog dismissal run before the test
        // continues.
        idle(100);
    }

    private static View find(View v, String label) {
        // contentEquals compares against any CharSequence, so styled text matches too, but only
        // when the whole text is equal.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Depth-first over the children in order; the first match found is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}

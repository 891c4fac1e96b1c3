/*
 * Launches screens that the home tab leads to, each straight from an intent as the tab would, and
 * checks what each shows and starts. Most tests use bundled data classes and need no server; the
 * two thread-detail tests start one and stop it in a try/finally. After each test the router is
 * cleared and all video players are released, since both are reached through static calls and
 * would otherwise carry over into the next test.
 */
package com.dalvitor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitor.app.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.activity.AddYueQiuActivity;
import com.dalvitor.app.activity.PPTVideoActivity01;
import com.dalvitor.app.activity.VideoDetailsActivity2;
import com.dalvitor.app.activity.YueQiuListActivity;
import com.dalvitor.app.activity.ZiXunDetailActivity3;
import com.dalvitor.app.data.VideoClip;
import com.dalvitor.app.data.VodieoInfo;
import com.dalvitor.app.data.VodieoInfo2;
import com.dalvitor.app.data.VodieoInfo3;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.param.SPKeys;
import com.dalvitor.common.util.SPUtils;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Wait;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Screens the home tab opens (and the football thread detail), as a user starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeScreensTest {

    @After
    public void reset() {
        ARouter.getInstance().destroy();
        Jzvd.releaseAllVideos();
    }

    @Test
    public void postingAGameNeedsLoginAndEveryField() {
        // No user is stored yet, so the first tap is refused and the login screen is started.
        AddYueQiuActivity form = Robolectric.buildActivity(AddYueQiuActivity.class).setup().get();
        form.findViewById(R.id.tv_fabu).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(ScrollLoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        // Storing a value under the user-info key lets the second tap pass the login check, as the
        // later toast shows.
        SPUtils.INSTANCE.put(app, SPKeys.INSTANCE.getUserInfoKey(app), 1L);
        ((EditText) form.findViewById(R.id.et_title)).setText("周末约球");
        ((EditText) form.findViewById(R.id.et_endTime)).setText("6月1日");
        // Title and end time are filled, but the field the toast names is left empty.
        form.findViewById(R.id.tv_fabu).performClick();
        assertEquals("招募人数不能为空", ShadowToast.getTextOfLatestToast());
        // No dialog may open while a required field is empty.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void gameListShowsOnlyTheChosenSport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YueQiuListActivity.class).putExtra("type", "羽毛球");
        YueQiuListActivity activity = Robolectric.buildActivity(YueQiuListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The expected count comes from the same data class, filtered on the type passed in the
        // intent.
        long expected = new com.dalvitor.app.data.YueQiu().getList().stream().filter(g -> g.getType().equals("羽毛球")).count();
        assertEquals(expected, list.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 8000 pixels creates view holders, so row 0 can be
        // tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        // Tapping a game opens a dialog whose message is checked here.
        assertEquals("是否拨打电话？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void threadDetailShowsTheThreadItWasGiven() throws Exception {
        // Started inside the test and stopped in finally, so a failed assertion still shuts it
        // down.
        StandInServer server = StandIn.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiXunDetailActivity3.class).putExtra("t_id", "802");
            ZiXunDetailActivity3 activity = Robolectric.buildActivity(ZiXunDetailActivity3.class, intent).setup().get();
            TextView title = activity.findViewById(R.id.tv_title);
            // Waits for the asynchronous load to fill the title.
            Wait.until(() -> title.length() > 0, 10000);
            assertEquals("曼城阿森纳3比3战平", title.getText().toString());
            TextView content = activity.findViewById(R.id.tv_content);
            assertEquals(true, content.getText().toString().startsWith("英超榜首大战"));
        } finally {
            StandIn.stop(server);
        }
    }

    @Test
    public void anUnknownThreadLeavesTheDetailEmpty() throws Exception {
        StandInServer server = StandIn.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiXunDetailActivity3.class).putExtra("t_id", "999");
            ZiXunDetailActivity3 activity = Robolectric.buildActivity(ZiXunDetailActivity3.class, intent).setup().get();
            // Allows half a second for an answer before checking that the title stayed empty.
            Thread.sleep(500);
            Wait.until(() -> true, 100);
            assertEquals(0, ((TextView) activity.findViewById(R.id.tv_title)).length());
        } finally {
            StandIn.stop(server);
        }
    }

    @Test
    public void everyColumnClipUrlEndsWithItsFileName() {
        // Passing the url as the message names the offending clip when an assertion fails.
        for (VideoClip clip : new VodieoInfo2().getList()) assertTrue(clip.getUrl(), clip.getUrl().endsWith(".mp4"));
        for (VideoClip clip : new VodieoInfo3().getList()) assertTrue(clip.getUrl(), clip.getUrl().endsWith(".mp4"));
    }

    @Test
    public void videoListPlaysTheTappedClip() {
        // visible() attaches the window so the list is laid out and row 2 has a view holder.
        PPTVideoActivity01 activity = Robolectric.buildActivity(PPTVideoActivity01.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        VideoClip clip = new VodieoInfo().getList().get(2);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertNotNull(row);
        assertEquals(clip.getTitle(), ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
        row.itemView.findViewById(R.id.clItem).performClick();
        JzvdStd player = activity.findViewById(R.id.mJzVideoPlayer);
        // The tapped clip's url becomes the player's current data source.
        assertEquals(clip.getUrl(), player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void videoColumnPlaysTheChosenSeries() {
        // Type "3" selects the series in VodieoInfo3: the list shows all of it and the player
        // starts on its first clip.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity2.class).putExtra("type", "3");
        VideoDetailsActivity2 activity = Robolectric.buildActivity(VideoDetailsActivity2.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(new VodieoInfo3().getList().size(), list.getAdapter().getItemCount());
        JzvdStd player = activity.findViewById(R.id.mJzVideoPlayer);
        assertEquals(new VodieoInfo3().getList().get(0).getUrl(), player.jzDataSource.getCurrentUrl());
    }
}

package com.dalvitor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitor.app.R;
import com.dalvitor.app.ServerSetting;
import com.dalvitor.app.activity.PPTVideoActivity01;
import com.dalvitor.app.activity.ZiXunDetailActivity3;
import com.dalvitor.app.data.V1;
import com.dalvitor.app.data.VodieoInfo;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.Wait;

import java.io.File;

import cn.jzvd.JzvdStd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screens the home tab opens (and the football thread detail), as a user starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeScreensTest {

    @Test
    public void threadDetailShowsTheThreadItWasGiven() throws Exception {
        StandInServer server = new StandInServer(new File("stubs/server/data.json")).start(0);
        try {
            System.setProperty(ServerSetting.PROPERTY, server.url());
            ServerSetting.apply();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiXunDetailActivity3.class).putExtra("t_id", "802");
            ZiXunDetailActivity3 activity = Robolectric.buildActivity(ZiXunDetailActivity3.class, intent).setup().get();
            TextView title = activity.findViewById(R.id.tv_title);
            Wait.until(() -> title.length() > 0, 10000);
            assertEquals("曼城阿森纳3比3战平", title.getText().toString());
            TextView content = activity.findViewById(R.id.tv_content);
            assertEquals(true, content.getText().toString().startsWith("英超榜首大战"));
        } finally {
            System.clearProperty(ServerSetting.PROPERTY);
            server.stop();
        }
    }

    @Test
    public void videoListPlaysTheTappedClip() {
        PPTVideoActivity01 activity = Robolectric.buildActivity(PPTVideoActivity01.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        V1 clip = new VodieoInfo().getList().get(2);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertNotNull(row);
        assertEquals(clip.getTitle(), ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
        row.itemView.findViewById(R.id.clItem).performClick();
        JzvdStd player = activity.findViewById(R.id.mJzVideoPlayer);
        assertEquals(clip.getUrl(), player.jzDataSource.getCurrentUrl());
    }
}

/*
 * Drives the downloads screen against a StandInServer that serves the fixtures in
 * stubs/server/data.json. The first test seeds the screen's saved list in SPUtils and opens the
 * screen through its ARouter route. It then downloads one row, compares the bytes, and rebuilds
 * the activity to check the saved state and the FileProvider hand-off. The second test adds a row
 * for a file the server lacks and checks the failure labels. setUp starts a fresh server for each
 * test, and tearDown stops it and destroys the ARouter instance.
 */
package com.dalvitor.app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.DownloadLIstActivity;
import com.dalvitor.common.util.ARouterUtil;
import com.dalvitor.common.util.SPUtils;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.Wait;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Downloads screen (O5): each row fetches its own file from the server, keeps it in the history and opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadListTest {
    /**
     * Started anew in setUp; its url() is the base of every download address the tests seed, so
     * each row points at this test's instance.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Relative paths resolve against the test's working directory; the byte check below reads
        // the served file straight from stubs/server/files, so both sides must stay in that tree.
        server = new StandInServer(new File("stubs/server/data.json")).start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        // Destroys the ARouter instance so the next test's route lookups start from a fresh state.
        ARouter.getInstance().destroy();
    }

    @Test
    public void aRowDownloadsItsOwnFileKeepsItAndOpensIt() throws Exception {
        // Seeds the saved list under the key DownloadLIstActivity before the screen starts: a JSON
        // array of two rows with url, title and isSelced, both under this server's /files path.
        // Order matters, because index 1 is the basketball file the test downloads and index 0
        // stays untouched.
        SPUtils.INSTANCE.put(RuntimeEnvironment.getApplication(), "DownloadLIstActivity", "["
                + "{\"url\":\"" + server.url() + "/files/football_rules.ppt\",\"title\":\"足球规则\",\"isSelced\":false},"
                + "{\"url\":\"" + server.url() + "/files/basketball_training.ppt\",\"title\":\"篮球训练\",\"isSelced\":false}]");
        // Goes through the route rather than building the intent by hand; the shadow application
        // records the intent the router starts, and getNextStartedActivity hands it back to build
        // the screen.
        ARouterUtil.INSTANCE.toDownloadLIstActivity();
        Intent byRoute = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(DownloadLIstActivity.class, byRoute).setup().get();

        // Row 1 must show the second seeded title, which confirms the saved order survived before
        // the click starts that row's download.
        View row = row(screen, 1);
        assertEquals("篮球训练", text(row, R.id.tv_title));
        row.findViewById(R.id.tv_start).performClick();
        // The download finishes asynchronously, so the wait re-reads row 1 on each pass for up to
        // 10000 ms rather than reusing the earlier view.
        Wait.until(() -> "下载成功".equals(text(row(screen, 1), R.id.tv_start)), 10000);
        // The file is stored under the external files dir ppt, named after the URL's last path
        // segment.
        File dir = screen.getExternalFilesDir("ppt");
        File got = new File(dir, "basketball_training.ppt");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/basketball_training.ppt").toPath()), Files.readAllBytes(got.toPath()));
        // The football file must be absent, which proves that only the clicked row downloaded.
        assertFalse(new File(dir, "football_rules.ppt").exists());
        assertEquals("未下载", text(row(screen, 0), R.id.tv_open));

        // reopened, the history shows the row as downloaded; 打开 hands the file over through the FileProvider
        Activity again = Robolectric.buildActivity(DownloadLIstActivity.class).setup().get();
        // A second activity built without an intent reads the saved history: row 1 now offers 重新下载
        // while row 0 still offers 开始下载.
        assertEquals("重新下载", text(row(again, 1), R.id.tv_start));
        assertEquals("开始下载", text(row(again, 0), R.id.tv_start));
        row(again, 1).findViewById(R.id.tv_open).performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        Uri uri = open.getData();
        // The URI combines the authority com.dalvitor.app.fileProvider, the ppt path and the file
        // name; renaming the provider authority or its path entry changes this string.
        assertEquals("content://com.dalvitor.app.fileProvider/ppt/basketball_training.ppt", uri.toString());
        // Querying the content URI through the resolver checks that the provider really serves the
        // file: the display name is the file name and the size equals the downloaded file's
        // length.
        try (Cursor c = again.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("basketball_training.ppt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(got.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aMissingFileTakesTheFailurePath() {
        Activity empty = Robolectric.buildActivity(DownloadLIstActivity.class).setup().get();
        // A screen with no saved list and no intent starts with an empty adapter.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        // The test captures the intent that launch starts from the empty screen and builds a new
        // screen from it, so that screen's single row comes from that intent.
        DownloadLIstActivity.launch(empty, server.url() + "/files/no_such.ppt", "没有的课件", null);
        Intent intent = shadowOf(empty).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(DownloadLIstActivity.class, intent).setup().get();
        row(screen, 0).findViewById(R.id.tv_start).performClick();
        // The server has no no_such.ppt, so the row must end on the failure label within 10000 ms.
        Wait.until(() -> "下载失败，重新下载".equals(text(row(screen, 0), R.id.tv_start)), 10000);
        // No file of that name is left in the ppt directory, and the open button still reads 未下载.
        assertFalse(new File(screen.getExternalFilesDir("ppt"), "no_such.ppt").exists());
        assertEquals("未下载", text(row(screen, 0), R.id.tv_open));
    }

    /**
     * Measures and lays out the list at 720 by 2000 px before taking child i, because RecyclerView
     * only creates child views during layout. The child index equals the adapter position only
     * while nothing is scrolled, which holds for these short lists.
     */
    private static View row(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

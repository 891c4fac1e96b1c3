package com.jalsavan.analytics_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.activity.SplashActivity;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Wait;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalsavan.analytics_plugin.core.Config;
import com.jalsavan.analytics_plugin.data.PluginPrefs;
import com.jalsavan.analytics_plugin.task.TaskManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        Config.enabled = true;
    }

    @After
    public void stopServer() {
        // Config.enabled is static, so leaving it on would carry into later tests in the same JVM.
        Config.enabled = false;
        ARouter.getInstance().destroy();
        StandIn.stop(server);
    }

    /** The events of every batch the server holds, as {name, payload} pairs. */
    private List<Object[]> events() {
        List<Object[]> out = new ArrayList<>();
        // Iterates a copy of the kept batches rather than the server's own array.
        for (JsonElement batch : server.keptOf("analytics").deepCopy()) {
            // Each batch's "data" object maps an event name to an array of payloads; a batch with
            // {"sys_dl":[p1,p2]} yields two pairs.
            batch.getAsJsonObject().getAsJsonObject("data").entrySet().forEach(e ->
                    e.getValue().getAsJsonArray().forEach(p -> out.add(new Object[]{e.getKey(), p.getAsJsonObject()})));
        }
        return out;
    }

    /**
     * Returns the "params" of the first event with the name; a non-null page also requires
     * params.page to equal it, and null matches any page; gives null when nothing matches.
     */
    private JsonObject params(String name, String page) {
        for (Object[] e : events()) {
            JsonObject p = ((JsonObject) e[1]).getAsJsonObject("params");
            // && binds tighter than ||, so this reads page == null || (has page && page equals).
            if (e[0].equals(name) && (page == null || p.has("page") && page.equals(p.get("page").getAsString()))) return p;
        }
        return null;
    }

    @Test
    public void resumedAndPausedScreensReachTheServer() {
        // setup() runs create, start and resume, so this full lifecycle should produce both a page
        // start and a page end.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivityJava.class).setup().pause().stop().destroy();
        String main = MainActivityJava.class.getName();
        // Batches arrive asynchronously, so this waits up to 5 s for the main screen's end event
        // before asserting on the others.
        Wait.until(() -> params("sys_page_end", main) != null, 5000);
        assertTrue(params("sys_page_start", SplashActivity.class.getName()) != null);
        assertTrue(params("sys_page_end", SplashActivity.class.getName()) != null);
        assertTrue(params("sys_page_start", main) != null);
        // The first kept batch's hmtInfo carries the device and package details.
        JsonObject device = server.keptOf("analytics").get(0).getAsJsonObject().getAsJsonObject("hmtInfo");
        assertEquals(Build.MODEL, device.get("model").getAsString());
        assertEquals("com.dalvitor.app", device.get("packageName").getAsString());
    }

    @Test
    public void aDeepLinkLaunchGivesSysDl() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dalvitor://app/news/detail?id=7&from=push&empty"));
        Robolectric.buildActivity(SplashActivity.class, link).setup().pause().stop().destroy();
        Wait.until(() -> params("sys_dl", null) != null, 5000);
        JsonObject dl = params("sys_dl", null);
        // The path is the link without its query string.
        assertEquals("dalvitor://app/news/detail", dl.get("sys_dl_path").getAsString());
        assertEquals("7", dl.get("id").getAsString());
        assertEquals("push", dl.get("from").getAsString());
        assertEquals("", dl.get("empty").getAsString());
    }

    @Test
    public void disabledSendsNothing() throws Exception {
        Config.enabled = false;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dalvitor://app/news/detail?id=7"));
        Robolectric.buildActivity(SplashActivity.class, link).setup().pause().stop().destroy();
        CountDownLatch idle = new CountDownLatch(1);
        // A task posted to TaskManager after the activity's lifecycle gives a point at which the
        // server's store is checked for no batches.
        TaskManager.getInstance().post(idle::countDown);
        assertTrue(idle.await(5, TimeUnit.SECONDS));
        assertEquals(0, server.keptOf("analytics").size());
    }

    @Test
    public void pluginPrefsKeepsValues() {
        Context ctx = RuntimeEnvironment.getApplication();
        PluginPrefs.save(ctx, "count", 42);
        PluginPrefs.save(ctx, "ratio", 2.5d);
        // The default's type chooses the returned type: the double saved as 2.5 comes back as the
        // string "2.5".
        assertEquals(42, PluginPrefs.load(ctx, "count", 0));
        assertEquals("2.5", PluginPrefs.load(ctx, "ratio", ""));
    }
}

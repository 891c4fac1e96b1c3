/*
 * Uses three hi library parts directly against the Robolectric application: the config cache, the
 * Room cache table and the native crash handler's setup. Each test builds its own objects from the
 * same context, with no shared state between them.
 */
package org.devio.hi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.room.Room;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.devio.as.proj.libbreakpad.NativeCrashHandler;
import org.devio.hi.config.core.CacheManager;
import org.devio.hi.config.core.Config;
import org.devio.hi.library.cache.Cache;
import org.devio.hi.library.cache.CacheDao;
import org.devio.hi.library.cache.CacheDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hi library parts as a library caller uses them (nothing in the app calls them). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class HiLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configCacheRestoresWhatWasCached() {
        CacheManager manager = new CacheManager(context);
        // Nothing has been cached yet, so restore gives null.
        assertNull(manager.<Config>restore());

        Map<String, Object> content = new HashMap<>();
        content.put("homeTab", "news");
        content.put("pageSize", 20);
        Config config = new Config(
                "1", "app", "3", "2021-05-01", "https://a/c.json", "https://a/c", content);
        manager.cache(config);
        // a config without content writes nothing: the last cache stays
        manager.cache(new Config("2", "app", "4", "", "", "", null));

        // A new CacheManager reads the config back, so it must come from storage rather than the
        // first manager; the assert relies on Config.equals.
        assertEquals(config, new CacheManager(context).<Config>restore());
    }

    @Test
    public void cacheRowIsSavedReplacedAndDeleted() {
        // Room refuses queries on the main thread without allowMainThreadQueries, and these DAO
        // calls run on the test's main thread.
        CacheDatabase db = Room.databaseBuilder(context, CacheDatabase.class, "hi_cache")
                .allowMainThreadQueries().build();
        CacheDao dao = db.getCacheDao();
        Cache cache = new Cache();
        cache.key = "user";
        cache.data = new byte[]{1, 2};
        dao.saveCache(cache);
        assertArrayEquals(new byte[]{1, 2}, dao.getCache("user").data);

        cache.data = new byte[]{3};
        // Saving again under the same key replaces the row instead of adding another.
        dao.saveCache(cache);
        assertArrayEquals(new byte[]{3}, dao.getCache("user").data);

        dao.deleteCache(cache);
        assertNull(dao.getCache("user"));
        db.close();
    }

    @Test
    public void nativeCrashHandlerPreparesTheCrashFolder() {
        File dir = new File(context.getFilesDir(), "crash/minidump");
        // init is expected to create the folder along with its missing parent "crash".
        NativeCrashHandler.init(dir.getPath());
        assertTrue(dir.isDirectory());
    }
}

package com.jalsavan.analytics_plugin;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalsavan.analytics_plugin.core.Config;
import com.jalsavan.analytics_plugin.core.LogHelper;
import com.jalsavan.analytics_plugin.data.Event;
import com.jalsavan.analytics_plugin.data.EventBatch;
import com.jalsavan.analytics_plugin.data.EventParams;
import com.jalsavan.analytics_plugin.task.TaskManager;

/**
 * Page and session events of the app's screens, and the app's own events (onEvent). They wait in
 * memory (at most Config.maxCacheSize) and go out on the plugin's worker as EventBatches of at most
 * Config.maxBatchSize: on a pause once Config.uploadInterval has passed since the last upload (so
 * the first pause of the process sends), when Config.maxBatchSize events wait, and when the last
 * screen is destroyed. A batch that is not accepted waits for the next upload. Nothing is recorded
 * while Config.enabled is off.
 */
public class ActivityTracker {
    private static final String logTag = ActivityTracker.class.getSimpleName() + "_plugin";
    // guarded by Config.cacheLock
    private static final List<Event> pending = new ArrayList<>();
    private static final Map<Activity, Long> resumedAt = new WeakHashMap<>();
    private static final Map<Activity, Boolean> alive = new WeakHashMap<>();
    private static volatile String sessionId;
    // last resume or pause: a resume later than Config.sessionTimeout after it starts a session
    private static long lastActive;
    private static long lastUpload;

    public static void onResume(Activity activity) {
        if (!Config.enabled) {
            return;
        }
        long now = System.currentTimeMillis();
        if (sessionId == null || now - lastActive > Config.sessionTimeout) {
            sessionId = UUID.randomUUID().toString();
            onEvent(activity, "sys_session", new EventParams());
        }
        lastActive = now;
        resumedAt.put(activity, now);
        alive.put(activity, Boolean.TRUE);
        onEvent(activity, "sys_page_start", page(activity));
    }

    public static void onPause(Activity activity) {
        if (!Config.enabled) {
            return;
        }
        long now = System.currentTimeMillis();
        lastActive = now;
        Long start = resumedAt.remove(activity);
        EventParams params = page(activity);
        params.put("duration", String.valueOf(start == null ? 0 : now - start));
        onEvent(activity, "sys_page_end", params);
        if (now - lastUpload >= Config.uploadInterval) {
            upload(activity);
        }
    }

    public static void onDestroy(Activity activity) {
        if (!Config.enabled) {
            return;
        }
        resumedAt.remove(activity);
        if (alive.remove(activity) != null && alive.isEmpty()) {
            upload(activity);
        }
    }

    public static void onEvent(Context context, String name, EventParams params) {
        if (!Config.enabled) {
            return;
        }
        Event event;
        try {
            JSONObject data = new JSONObject();
            data.put("ts", System.currentTimeMillis());
            data.put("session", sessionId);
            data.put("params", new JSONObject(params));
            event = new Event(name, data.toString());
        } catch (JSONException e) {
            LogHelper.log(logTag, name + ": " + e.getMessage());
            return;
        }
        if (Config.callback != null) {
            Config.callback.onEvent(name, event.getData());
        }
        boolean full;
        synchronized (Config.cacheLock) {
            if (pending.size() >= Config.maxCacheSize) {
                pending.remove(0);
            }
            pending.add(event);
            full = pending.size() >= Config.maxBatchSize;
        }
        if (full) {
            upload(context);
        }
    }

    private static EventParams page(Activity activity) {
        EventParams params = new EventParams();
        params.put("page", activity.getClass().getName());
        return params;
    }

    private static void upload(Context context) {
        final Context app = context.getApplicationContext();
        lastUpload = System.currentTimeMillis();
        TaskManager.getInstance().post(() -> {
            List<Event> batch;
            synchronized (Config.cacheLock) {
                if (pending.isEmpty()) {
                    return;
                }
                List<Event> first = pending.subList(0, Math.min(pending.size(), Config.maxBatchSize));
                batch = new ArrayList<>(first);
                first.clear();
            }
            if (!new EventBatch(app, batch, app.getPackageName(), "").trySend()) {
                synchronized (Config.cacheLock) {
                    pending.addAll(0, batch);
                    while (pending.size() > Config.maxCacheSize) {
                        pending.remove(0);
                    }
                }
            }
        });
    }
}

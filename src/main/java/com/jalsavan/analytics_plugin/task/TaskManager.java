package com.jalsavan.analytics_plugin.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The plugin's one worker thread: deep links and uploads run on it in the order they are posted.
 */
public class TaskManager {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "analytics_plugin");
        t.setDaemon(true);
        return t;
    });

    public static TaskManager getInstance() {
        return TaskTrackerHolder.instance;
    }

    public void post(Runnable task) {
        worker.execute(task);
    }
}

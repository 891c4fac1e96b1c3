package com.jalsavan.analytics_plugin.core;

import android.content.Context;
import android.content.Intent;

import com.jalsavan.analytics_plugin.task.TaskManager;

public class DataSender {
    static final String logTag = DataSender.class.getSimpleName() + "_plugin";

    /**
     * A screen opened through a link (an intent with a data uri) gives a "sys_dl" event, made on
     * the plugin's worker. Nothing happens while Config.enabled is off.
     */
    public static void handleIntent(Intent intent, Context context) {
        if (!Config.enabled || intent == null || intent.getData() == null) {
            return;
        }
        TaskManager.getInstance().post(new DeepLinkRunnable(intent, context));
    }
}

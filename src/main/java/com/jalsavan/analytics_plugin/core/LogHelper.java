package com.jalsavan.analytics_plugin.core;

import android.text.TextUtils;
import android.util.Log;

public class LogHelper {

    /**
     * Logs only in debug mode (ServerConfig.debugMode) and skips null or empty text.
     */
    public static void log(String tag, String text) {
        if (ServerConfig.debugMode && !TextUtils.isEmpty(text)) {
            Log.d(tag, text);
        }
    }
}

/*
 * Prints error-level logs only while ServerConfig.debugMode is true; null or empty text is dropped
 * even then.
 */
package com.jalsavan.analytics_plugin.core;

import android.text.TextUtils;
import android.util.Log;

public class PluginLog {
    public static final String logTag = PluginLog.class.getSimpleName() + "_plugin";

    public static void logError(String tag, String text) {
        if (ServerConfig.debugMode && !TextUtils.isEmpty(text)) {
            Log.e(tag, text);
        }

    }
}

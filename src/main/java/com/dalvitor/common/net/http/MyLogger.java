/*
 * Holds one shared logger whose e() writes error-level entries to logcat under the "http" tag.
 */
package com.dalvitor.common.net.http;

import android.util.Log;

/**
 * 网络日志
 */
public class MyLogger {
    private static final String TAG = "http";
    private static final MyLogger D_LOG = new MyLogger();

    public static MyLogger dLog() {
        return D_LOG;
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }
}

package com.wellatro.newssdk.utils;

import android.content.Context;

/**
 * The application context for SDK code that has no view at hand; set when the first ad view is
 * built.
 */
public class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

/*
 * Holds a single PrefsHelper, created at class load and shared package-wide.
 */
package com.jalsavan.analytics_plugin.core;

class SharedHolder {
    public static final PrefsHelper sharedStore = new PrefsHelper();
}

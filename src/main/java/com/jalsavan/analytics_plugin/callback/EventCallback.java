package com.jalsavan.analytics_plugin.callback;

/**
 * Set in Config.callback to see each event as it is recorded (its name and its JSON payload).
 */
public interface EventCallback {
    void onEvent(String key, String data);
}

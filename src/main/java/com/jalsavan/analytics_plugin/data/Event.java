package com.jalsavan.analytics_plugin.data;

/**
 * One recorded event: its name (the key EventBatch groups by) and its payload as JSON text.
 */
public class Event {
    private final String key;
    private final String data;

    public Event(String key, String data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}

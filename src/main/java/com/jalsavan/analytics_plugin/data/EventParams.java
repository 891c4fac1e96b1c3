package com.jalsavan.analytics_plugin.data;

import java.util.LinkedHashMap;

/**
 * An event's parameters, name to value, in the order they were put.
 */
public class EventParams extends LinkedHashMap<String, String> {
}

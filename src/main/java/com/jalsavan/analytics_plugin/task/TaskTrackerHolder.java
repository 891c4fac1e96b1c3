/*
 * Holds a single TaskManager, created once when this class first loads.
 */
package com.jalsavan.analytics_plugin.task;

class TaskTrackerHolder {
    public static final TaskManager instance = new TaskManager();
}

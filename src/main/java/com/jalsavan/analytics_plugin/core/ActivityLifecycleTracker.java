/*
 * Registered as application-wide activity lifecycle callbacks, it forwards lifecycle events to the
 * plugin. Each created activity's intent goes to DataSender, while resume, pause and destroy are
 * reported to ActivityTracker. Started, stopped and save-state events are ignored.
 */
package com.jalsavan.analytics_plugin.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalsavan.analytics_plugin.ActivityTracker;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String logTag = ActivityLifecycleTracker.class.getSimpleName() + "_plugin";

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

        // Only creation passes the intent on, so a new intent delivered to an activity that is
        // already running is not seen here.
        DataSender.handleIntent(activity.getIntent(),activity.getApplicationContext());

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityTracker.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityTracker.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityTracker.onDestroy(activity);
    }


}

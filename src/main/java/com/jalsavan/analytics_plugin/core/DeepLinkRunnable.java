/*
 * Turns an intent's data URI into a sys_dl analytics event sent through ActivityTracker. The event
 * carries the link without its query, plus each query parameter. Intents with no data, or an empty
 * link, send nothing.
 */
package com.jalsavan.analytics_plugin.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

import com.jalsavan.analytics_plugin.ActivityTracker;
import com.jalsavan.analytics_plugin.data.EventParams;

final class DeepLinkRunnable implements Runnable {

    final Intent intent;
    final Context context;

    DeepLinkRunnable(Intent intent, Context context) {
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void run() {
        Uri uri = intent.getData();

        if (uri == null) {
            return;
        }
        EventParams params = new EventParams();
        String dl = uri.toString();
        if(TextUtils.isEmpty(dl)){
            return;
        }
        int pos = dl.indexOf("?");
        if(pos > 0) {
            dl = dl.substring(0, pos);
            if(TextUtils.isEmpty(dl)){
                return;
            }
        }
        params.put("sys_dl_path", dl);

        final Set<String> queryParams = uri.getQueryParameterNames();
        for (String key : queryParams) {
            String value = uri.getQueryParameter(key);
            // Missing or empty values are sent as empty strings, so b in the example above becomes
            // ''.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            params.put(key, value);
        }
        LogHelper.log(DataSender.logTag, "send app links action");
        ActivityTracker.onEvent(context, "sys_dl", params);
    }

}

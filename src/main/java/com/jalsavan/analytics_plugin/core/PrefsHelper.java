package com.jalsavan.analytics_plugin.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import com.jalsavan.analytics_plugin.data.PluginPrefs;

/**
 * Keeps the plugin's device id in its preferences (PluginPrefs) under Config.deviceIdKey, taking
 * the one kept under Config.deviceIdFallbackKey when there is one; otherwise a new id is made once.
 */
public class PrefsHelper {
    private String deviceId;

    synchronized String getDeviceId(Context context) {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = (String) PluginPrefs.load(context, Config.deviceIdKey, "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = (String) PluginPrefs.load(context, Config.deviceIdFallbackKey, "");
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                }
                PluginPrefs.save(context, Config.deviceIdKey, deviceId);
            }
        }
        return deviceId;
    }
}

/*
 * Static getters that read device, network and app attributes from Android services, system
 * properties and system files. Getters behind a permission catch SecurityException and return an
 * empty string, and text() turns null results into an empty string, so the String getters other
 * than getDeviceId give empty text rather than null. getDeviceId delegates to
 * SharedHolder.sharedStore.
 */
package com.jalsavan.analytics_plugin.core;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.UUID;

/**
 * Device and app attributes read through Android's APIs, as text. An identifier the app may not
 * read (no permission) comes back empty.
 */
public class AnalyticsHelper {

    /**
     * Goes through LogHelper, so output appears only in debug mode.
     */
    public static void log(String tag, String text) {
        LogHelper.log(tag, text);
    }

    public static String getDeviceId(Context context) {
        return SharedHolder.sharedStore.getDeviceId(context);
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none; that case and a package that is not
            // found both give empty text.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Looked up again on each call; the phone getters below all use it.
     */
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getSubscriberId(Context context) {
        try {
            // Without the required permission the SecurityException becomes empty text; the IMEI,
            // SIM serial and serial getters below do the same.
            return text(telephony(context).getSubscriberId());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getImei(Context context) {
        try {
            return text(telephony(context).getImei());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getSimSerial(Context context) {
        try {
            return text(telephony(context).getSimSerialNumber());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getSerialNumber(Context context) {
        try {
            return text(Build.getSerial());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getCarrier(Context context) {
        return text(telephony(context).getNetworkOperatorName());
    }

    public static String getNetworkOperator(Context context) {
        // The numeric operator code (MCC and MNC), empty when no network is registered.
        return text(telephony(context).getNetworkOperator());
    }

    public static String getAndroidId(Context context) {
        // ANDROID_ID from the secure settings; null becomes empty text.
        return text(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** The first IPv4 address of an interface that is up and not the loopback one. */
    public static String getIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            // A null enumeration is treated as no interfaces; interfaces are checked in the order
            // the system lists them.
            for (NetworkInterface ni : all == null ? new ArrayList<NetworkInterface>() : Collections.list(all)) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are skipped, so an interface with only IPv6 moves the search
                    // to the next interface.
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The failure is logged and falls through to the empty result.
            log("AnalyticsHelper", "ip: " + e);
        }
        return "";
    }

    /** The Wi-Fi interface's hardware address, e.g. "02:00:00:00:00:00" (what Android 6+ reports). */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // No wlan0 interface, or no readable address, gives empty text.
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // Each byte becomes two lowercase hex digits, negative bytes unsigned, with colons
                // between: bytes 0x0a and -1 give "0a:ff".
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    public static String getBluetoothMac(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // No Bluetooth adapter on the device gives empty text.
            return adapter == null ? "" : text(adapter.getAddress());
        } catch (SecurityException e) {
            return "";
        }
    }

    /** "WIFI", "MOBILE", ... or "" with no network. */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network gives empty text.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "" : text(info.getTypeName());
    }

    /** When the device was started, in milliseconds since 1970. */
    public static String getBootTime(Context context) {
        // Wall-clock now minus time since boot: now at 10,000,000 ms with 4,000,000 ms since boot
        // gives 6,000,000. Changing the clock moves the result.
        return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    public static String getCpuArch(Context context) {
        // The first supported ABI is the device's preferred one.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    /** The first line of /proc/version. */
    public static String getKernelInfo(Context context) {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/version"))) {
            // An empty file makes readLine return null, which becomes empty text; the reader is
            // closed on every path.
            return text(r.readLine());
        } catch (IOException e) {
            return "";
        }
    }

    private static ActivityManager.MemoryInfo memory(Context context) {
        // A fresh MemoryInfo is filled on each call, so each value is read at that moment.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    /** Available memory in bytes. */
    public static String getMemoryInfo(Context context) {
        // availMem as decimal text; getTotalMemory returns totalMem as a number instead.
        return String.valueOf(memory(context).availMem);
    }

    public static long getTotalMemory(Context context) {
        return memory(context).totalMem;
    }

    /** Made from the device's build attributes, so it stays the same on one device. */
    public static String getUniqueId() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // A name-based UUID of the seven build fields joined together; devices whose fields all
        // match get the same value.
        return UUID.nameUUIDFromBytes(build.getBytes()).toString();
    }

    public static String getOsName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getCpuModel() {
        return text(Build.HARDWARE);
    }

    public static String getKernelVersion() {
        // The os.version system property holds the kernel release.
        return text(System.getProperty("os.version"));
    }

    public static String getBuildNumber() {
        return text(Build.DISPLAY);
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}

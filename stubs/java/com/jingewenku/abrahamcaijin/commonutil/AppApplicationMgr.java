// Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr (AbrahamCaiJin CommonUtilLibrary):
// only the members the app calls, read from the PackageManager.
package com.jingewenku.abrahamcaijin.commonutil;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppApplicationMgr {

    /** The application's label, or null when the package can't be read. */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** versionName from the manifest, or null when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

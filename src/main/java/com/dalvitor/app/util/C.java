package com.dalvitor.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * Small Android helpers: show a short toast, test whether a package is installed, and open a URL
 * in one fixed app package.
 */
public class C {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isPkgInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, so reaching the
            // return means it is installed. Flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 在淘宝客户端里打开商品链接
     */
    public static void gotoShopDetailsTaoBao(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Pinning the package makes startActivity throw ActivityNotFoundException when that app is
        // missing, instead of falling back to a browser. Calling isPkgInstalled first avoids this.
        intent.setPackage("com.taobao.taobao");
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

// Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppToastMgr (AbrahamCaiJin CommonUtilLibrary):
// only the member the app calls.
package com.jingewenku.abrahamcaijin.commonutil;

import android.content.Context;
import android.widget.Toast;

public class AppToastMgr {

    /** Shows the message in a short Toast. */
    public static void shortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

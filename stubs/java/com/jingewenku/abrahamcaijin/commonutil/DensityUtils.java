// Stand-in for com.jingewenku.abrahamcaijin.commonutil.DensityUtils (AbrahamCaiJin CommonUtilLibrary):
// only the member the app calls.
package com.jingewenku.abrahamcaijin.commonutil;

import android.content.Context;

public class DensityUtils {

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppKeyBoardMgr (AbrahamCaiJin CommonUtilLibrary):
// only the member the app calls.
package com.jingewenku.abrahamcaijin.commonutil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppKeyBoardMgr {

    /** Hides the soft keyboard shown for the activity's focused view (or its window). */
    public static void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

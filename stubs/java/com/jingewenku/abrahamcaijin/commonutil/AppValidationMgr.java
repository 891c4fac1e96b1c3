// Stand-in for com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr (AbrahamCaiJin CommonUtilLibrary):
// only the member the app calls.
package com.jingewenku.abrahamcaijin.commonutil;

import java.util.regex.Pattern;

public class AppValidationMgr {

    /** Mainland China mobile number: 11 digits, starting with 1 and a second digit 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}

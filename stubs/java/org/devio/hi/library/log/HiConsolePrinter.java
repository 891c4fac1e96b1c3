/*
 * Stand-in for the hi library's console printer: writes each log line to Logcat.
 */
package org.devio.hi.library.log;

import android.util.Log;

public class HiConsolePrinter implements HiLogPrinter {
    @Override
    public void print(HiLogConfig config, int level, String tag, String printString) {
        Log.println(level, tag, printString);
    }
}

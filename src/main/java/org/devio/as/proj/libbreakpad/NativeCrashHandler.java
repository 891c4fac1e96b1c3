/*
 * Loads the native breakpad-core library at class load; init hands a path to native setup.
 */
package org.devio.as.proj.libbreakpad;

public class NativeCrashHandler {


    static {
        System.loadLibrary("breakpad-core");
    }

    public static void init(String path) {
        initBreakPad(path);
    }

    private static native void initBreakPad(String path);
}

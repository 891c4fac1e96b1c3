/*
 * Stand-in for the hi library's log configuration (org.devio.hi.library.log): the settings an app
 * overrides, handed to HiLogManager.init.
 */
package org.devio.hi.library.log;

public class HiLogConfig {

    public interface JsonParser {
        String toJson(Object src);
    }

    public JsonParser injectJsonParser() {
        return null;
    }

    public String getGlobalTag() {
        return "HiLog";
    }

    public boolean enable() {
        return true;
    }

    public boolean includeThread() {
        return false;
    }

    public int stackTraceDepth() {
        return 5;
    }
}

/*
 * Stand-in for the hi library's log printer interface: where a formatted log line goes.
 */
package org.devio.hi.library.log;

public interface HiLogPrinter {
    void print(HiLogConfig config, int level, String tag, String printString);
}

/*
 * Stand-in for the hi library's log manager: keeps the config and the printers given at start.
 */
package org.devio.hi.library.log;

import java.util.Arrays;
import java.util.List;

public class HiLogManager {
    @SuppressWarnings("unused")
    private static HiLogManager instance;
    private final HiLogConfig config;
    private final List<HiLogPrinter> printers;

    private HiLogManager(HiLogConfig config, HiLogPrinter[] printers) {
        this.config = config;
        this.printers = Arrays.asList(printers);
    }

    public static void init(HiLogConfig config, HiLogPrinter... printers) {
        instance = new HiLogManager(config, printers);
    }
}

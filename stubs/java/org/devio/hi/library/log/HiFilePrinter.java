/*
 * Stand-in for the hi library's file printer: appends log lines to one file a day in the given
 * folder, on a background thread; files older than the retention time (ms, 0 = keep all) are
 * removed when the printer is created.
 */
package org.devio.hi.library.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HiFilePrinter implements HiLogPrinter {
    private static HiFilePrinter instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final File dir;

    private HiFilePrinter(String logPath, long retentionTime) {
        dir = new File(logPath);
        dir.mkdirs();
        File[] old = dir.listFiles((d, name) -> name.endsWith(".log"));
        if (retentionTime > 0 && old != null) {
            for (File f : old) {
                if (System.currentTimeMillis() - f.lastModified() > retentionTime) f.delete();
            }
        }
    }

    public static synchronized HiFilePrinter getInstance(String logPath, long retentionTime) {
        if (instance == null || !instance.dir.equals(new File(logPath))) {
            instance = new HiFilePrinter(logPath, retentionTime);
        }
        return instance;
    }

    @Override
    public void print(HiLogConfig config, int level, String tag, String printString) {
        long now = System.currentTimeMillis();
        executor.execute(() -> {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(now));
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date(now));
            try (Writer w = new FileWriter(new File(dir, day + ".log"), true)) {
                w.write(time + " " + level + " " + tag + " " + printString + "\n");
            } catch (IOException ignored) {
                // a log line that can't be written is dropped
            }
        });
    }
}

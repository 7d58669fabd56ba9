/*
 * Times named operations for logging. getMetrics notes the start time, and stop on the returned
 * IMetrics logs the elapsed milliseconds on the given channel at the given level. A cumulative
 * timing also adds to a count and a total kept per name in the shared singleton, across all
 * callers.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Times operations: getMetrics starts the clock, and stop on what it returns logs the time taken
 * on the given debug channel at the given level, with, when cumulative, the count and total time
 * of all timings of that name so far.
 */
public class PerformanceMetrics {
    private static final PerformanceMetrics instance = new PerformanceMetrics();

    /** Name to {count, total milliseconds}. */
    private final Map<String, long[]> totals = new HashMap<String, long[]>();

    private PerformanceMetrics() {}

    public static PerformanceMetrics getInstance() {
        return instance;
    }

    public IMetrics getMetrics(final String name, final SDebug db, final LogLevel level,
            final boolean cumulative) {
        final long start = System.currentTimeMillis();
        return new IMetrics() {
            public void stop() {
                long took = System.currentTimeMillis() - start;
                String msg = name + " took " + took + " ms";
                // Each call to stop counts once. For example, timings of 5 and 7 ms under one name
                // end with the message "took 7 ms (2 timings, 12 ms in all)".
                if (cumulative) {
                    long[] t;
                    synchronized (totals) {
                        t = totals.get(name);
                        if (t == null) {
                            totals.put(name, t = new long[2]);
                        }
                        t[0]++;
                        t[1] += took;
                        // The message is built inside the lock, so the count and total it shows
                        // belong to the same update.
                        msg += " (" + t[0] + " timings, " + t[1] + " ms in all)";
                    }
                }
                db.logMessage(msg, level);
            }
        };
    }
}

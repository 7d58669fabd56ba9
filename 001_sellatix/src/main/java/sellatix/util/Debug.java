package sellatix.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A debug channel that also times operations: reportTiming adds one timed call to the running
 * count and total kept under a timing key, and writes both while the channel is on.
 */
public class Debug extends SDebug {
    public static final String READ_EXTERNAL_TIMING = "readExternal";
    public static final String WRITE_EXTERNAL_TIMING = "writeExternal";
    public static final String READ_RESOLVE_TIMING = "readResolve";

    /** Timing key to {count, total milliseconds}. */
    private final Map<String, long[]> timings = new HashMap<String, long[]>();

    public Debug(String name) {
        super(name);
    }

    public Debug(String name, boolean on) {
        super(name, on);
    }

    public Debug(KDebug parent, String name) {
        super(parent, name);
    }

    /**
     * Whether callers should take the times they report.
     */
    public boolean isTimingEnabled() {
        return on();
    }

    /**
     * Adds the call from start to end (milliseconds) to the timings of key.
     */
    public void reportTiming(String key, String label, long start, long end) {
        long[] t;
        synchronized (timings) {
            t = timings.get(key);
            if (t == null) {
                t = new long[2];
                timings.put(key, t);
            }
            t[0]++;
            t[1] += end - start;
        }
        println(key + ": " + label + " took " + (end - start) + " ms (" + t[0] + " calls, "
                + t[1] + " ms in all)");
    }
}

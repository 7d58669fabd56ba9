/*
 * Keeps one process-wide table of timings, keyed by text that names the node, the kind of
 * operation and a class or object type. A caller gets a token from a beginOperation overload, does
 * the work, then passes the token to endOperation. endOperation measures the time since begin and
 * adds it to the key's count, failure count, total and maximum. The started flags only report
 * whether collection is on; endOperation itself records whatever token it is given. dumpStats
 * reads the table under the same lock that endOperation and stopStats use.
 */
package sellatix.util.stats;

import java.util.Map;
import java.util.TreeMap;

import sellatix.util.SDebug;

/**
 * Counts and times the client's CORBA attribute reads and writes and its handling of the node's
 * update events, by node and kind of operation. Collection is switched with the debug commands of
 * the channel "StatsMgr": startStats, startUpdateStats, stopStats and dumpStats.
 */
public class StatsMgr {

    private static final StatsMgr instance = new StatsMgr();

    private final SDebug db = new SDebug("StatsMgr");
    /** key -> {count, errors, total nanos, max nanos} */
    private final Map<String, long[]> stats = new TreeMap<String, long[]>();
    /**
     * Volatile, so flags flipped by a debug command are seen by other threads without a lock.
     */
    private volatile boolean started;
    private volatile boolean updateStarted;

    private StatsMgr() {
        // Each command has the name of a public method of this class.
        db.addCommand(this, "startStats", "Collect stats of attribute reads and writes");
        db.addCommand(this, "startUpdateStats", "Collect stats of update event handling");
        db.addCommand(this, "stopStats", "Stop collecting stats and forget them");
        db.addCommand(this, "dumpStats", "Show the stats collected");
    }

    public static StatsMgr instance() {
        return instance;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isUpdateStarted() {
        return updateStarted;
    }

    public void startStats() {
        started = true;
    }

    public void startUpdateStats() {
        updateStarted = true;
    }

    public void stopStats() {
        started = false;
        updateStarted = false;
        // Clearing under the lock keeps it from interleaving with an endOperation update.
        synchronized (stats) {
            stats.clear();
        }
    }

    /**
     * Starts timing a read or write of an attribute value.
     * @return the token to hand to endOperation
     */
    public Object beginOperation(Object value, String nodeName, boolean cached, boolean get) {
        // Example: a noncached get of an Integer on node n1 gets the key "n1 noncached get
        // java.lang.Integer"; value must not be null, as its class is part of the key.
        return begin(nodeName + (cached ? " cached " : " noncached ") + (get ? "get " : "set ")
                     + value.getClass().getName(), "");
    }

    /**
     * Starts timing the handling of an update event for one object.
     * @return the token to hand to endOperation
     */
    public Object beginOperation(String nodeName, String objectType, int updateType, int index) {
        // Example: node n1, type Port, update 2 and index 255 give key "n1 update Port 2" and
        // detail " index 0xff"; the index stays out of the key, so all objects of one type and
        // update kind are counted together.
        return begin(nodeName + " update " + objectType + " " + updateType,
                     " index 0x" + Integer.toHexString(index));
    }

    /**
     * Ends the operation: msg, when not null, further splits its stats, and an error counts it
     * as failed.
     */
    public void endOperation(Object token, String msg, Throwable err) {
        // The token must come from beginOperation: an array of key, detail and start time in
        // nanoseconds.
        Object[] t = (Object[]) token;
        // nanoTime is monotonic, so the duration does not jump when the wall clock changes.
        long nanos = System.nanoTime() - ((Long) t[2]).longValue();
        // Example: msg "retry" turns the key "n1 update Port 2" into "n1 update Port 2 retry",
        // which is counted on its own.
        String key = t[0] + (msg != null ? " " + msg : "");
        if (db.on()) {
            db.println(key + t[1] + ": " + nanos / 1000 + " us" + (err != null ? " failed: " + err : ""));
        }
        synchronized (stats) {
            long[] s = stats.get(key);
            if (s == null) {
                // A new key starts with all four values at zero.
                stats.put(key, s = new long[4]);
            }
            s[0]++;
            s[1] += err != null ? 1 : 0;
            s[2] += nanos;
            s[3] = Math.max(s[3], nanos);
        }
    }

    /**
     * One line per kind of operation: count, failures, mean and longest time in milliseconds.
     */
    public String dumpStats() {
        StringBuffer sb = new StringBuffer("count\tfailed\tmean ms\tmax ms\toperation\n");
        synchronized (stats) {
            for (Map.Entry<String, long[]> e : stats.entrySet()) {
                long[] s = e.getValue();
                sb.append(s[0]).append('\t').append(s[1]).append('\t')
                  .append(s[2] / s[0] / 1000000.0).append('\t').append(s[3] / 1000000.0)
                  .append('\t').append(e.getKey()).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * @param detail shown in the debug output only, not part of the key
     */
    private Object begin(String key, String detail) {
        // The start time is taken last, so building the key is not part of the timing.
        return new Object[] { key, detail, Long.valueOf(System.nanoTime()) };
    }
}

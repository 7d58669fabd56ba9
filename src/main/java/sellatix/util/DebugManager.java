/*
 * Holds one lazily created manager that keeps the root channel, the output streams, the names
 * switched on at start and a registry of live channels. Each channel calls register when it is
 * made, which numbers it and switches it on if its name or path was listed; channels() returns
 * them sorted by that number. write puts the time, thread and path prefixes in front of each new
 * line and copies the text to every stream. All the state sits behind the manager's lock, so
 * output from different threads arrives whole and in one order on every stream.
 */
package sellatix.util;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Owns the debug channel tree and the streams its output goes to. Standard error is one of the
 * streams while a console is available (standard output may carry data, such as a capture piped
 * to an analyser); addPrintStream adds more, for example a diagnostics file. The system property
 * ctc.debug names, comma separated, the channels switched on at start; "root" switches on all.
 */
public class DebugManager {
    private static DebugManager instance;

    private final RootDebug root;
    private final List<PrintStream> streams = new ArrayList<PrintStream>();
    /**
     * Names parsed from ctc.debug; a channel matches by plain name or by full path.
     */
    private final Set<String> enabled = new HashSet<String>();
    /**
     * Live channels, for dumpDiag and the console, with the order they were made in; weak, so a
     * dropped channel does not stay here.
     */
    private final WeakHashMap<KDebug, Long> channels = new WeakHashMap<KDebug, Long>();
    /**
     * Registration counter; the number a channel gets is its sort key in channels().
     */
    private long made;
    private boolean console;
    /**
     * True when the next write begins a new line, so a line written in pieces gets only one
     * prefix.
     */
    private boolean lineStart = true;
    /**
     * SimpleDateFormat keeps state between calls; it is only used inside the synchronized write.
     */
    private final SimpleDateFormat stamp = new SimpleDateFormat("HH:mm:ss.SSS ");

    private DebugManager() {
        String names = System.getProperty("ctc.debug");
        if (names != null) {
            // The pattern also absorbs spaces around commas: " a , b " trims to "a , b" and splits
            // into "a" and "b".
            enabled.addAll(Arrays.asList(names.trim().split("\\s*,\\s*")));
        }
        root = new RootDebug();
        if (enabled.contains(root.getName())) {
            root.set(true);
        }
    }

    /**
     * Creates the manager on first use and sets whether the console (standard error) gets output.
     */
    public static synchronized void init(boolean consoleAvailable) {
        if (instance == null) {
            instance = new DebugManager();
        }
        // A second init keeps the existing manager and only changes whether standard error gets
        // output.
        instance.setConsole(consoleAvailable);
    }

    /**
     * The manager; made on first use with the console set from the system property
     * ctc.console.available.
     */
    public static synchronized DebugManager instance() {
        if (instance == null) {
            // Boolean.getBoolean is true only when the property's value is "true", ignoring case;
            // an unset property leaves the console off.
            init(Boolean.getBoolean("ctc.console.available"));
        }
        return instance;
    }

    /** The manager if it exists yet, else null. */
    static synchronized DebugManager peek() {
        return instance;
    }

    public RootDebug getRoot() {
        return root;
    }

    private synchronized void setConsole(boolean on) {
        // The console flag keeps System.err from being added twice or removed when it was never
        // added.
        if (on && !console) {
            streams.add(System.err);
        } else if (!on && console) {
            streams.remove(System.err);
        }
        console = on;
    }

    public synchronized void addPrintStream(PrintStream ps) {
        streams.add(ps);
    }

    public synchronized void removePrintStream(PrintStream ps) {
        streams.remove(ps);
    }

    synchronized void register(KDebug d) {
        channels.put(d, Long.valueOf(made++));
        if (enabled.contains(d.getName()) || enabled.contains(d.path())) {
            d.set(true);
        }
    }

    /** The live channels, oldest first. */
    synchronized List<KDebug> channels() {
        List<KDebug> list = new ArrayList<KDebug>(channels.keySet());
        // The key set is copied under the lock; channels already collected from the weak map are
        // simply absent.
        list.sort(Comparator.comparing(channels::get));
        return list;
    }

    /**
     * Writes s to every stream; a line starts with the time and thread, when the root asks for
     * them, and the channel's name.
     */
    synchronized void write(KDebug d, String s, boolean newline) {
        StringBuffer sb = new StringBuffer();
        if (lineStart) {
            if (root.getTime()) {
                sb.append(stamp.format(new Date()));
            }
            if (root.getThread()) {
                sb.append('[').append(Thread.currentThread().getName()).append("] ");
            }
            if (d != null) {
                sb.append(d.path()).append(": ");
            }
        }
        sb.append(s);
        if (newline) {
            sb.append(System.getProperty("line.separator"));
        }
        // Example: write(d, "a", false) then write(d, "b\n", false) prints "d: ab" with one
        // prefix, and the next write starts with a new prefix.
        lineStart = newline || s.endsWith("\n");
        for (PrintStream ps : streams) {
            ps.print(sb);
            // Each stream is flushed, so output appears at once, as when the client stops
            // abruptly.
            ps.flush();
        }
    }
}

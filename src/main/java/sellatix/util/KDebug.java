/*
 * Named debug channels form a tree and print through DebugManager. Whether a channel prints is
 * worked out at call time by walking up the parents to the first channel with a set flag, so
 * nothing is copied into children when a parent changes. New channels register with the manager
 * when one exists.
 */
package sellatix.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A named debug channel. Channels form a tree under the DebugManager's root; a channel whose own
 * switch was never set follows its parent, so turning on a parent turns on its whole subtree.
 * println and print write only while the channel is on; display and printStackTrace always write.
 * Output goes to the DebugManager's streams, each line prefixed with the channel's name.
 */
public class KDebug {
    /**
     * Fixed at construction; a null parent ends the upward walk in on() and in path().
     */
    final KDebug parent;
    private final String name;
    /** null while the channel follows its parent. */
    Boolean flag;

    /**
     * Creates a channel directly under the root.
     */
    public KDebug(String name) {
        this(DebugManager.instance().getRoot(), name);
    }

    /**
     * Creates a channel under the given parent; a null parent makes a channel of its own tree.
     * The channel is switched on when its name is listed in the manager's enabled names.
     */
    public KDebug(KDebug parent, String name) {
        this.parent = parent;
        this.name = name;
        // Registration is skipped when DebugManager.peek gives null; the channel still works and
        // follows its parent.
        DebugManager dm = DebugManager.peek();
        if (dm != null) {
            dm.register(this);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Whether println and print write anything.
     */
    public boolean on() {
        // Reads the field once so a concurrent set can't change it between the null check and the
        // unboxing; when no flag is set up to a null parent, the result is false.
        Boolean f = flag;
        if (f != null) {
            return f.booleanValue();
        }
        return parent != null && parent.on();
    }

    /**
     * Switches this channel and, unless they were set themselves, its children.
     */
    public void set(boolean on) {
        flag = Boolean.valueOf(on);
    }

    public void print(String s) {
        if (on()) {
            DebugManager.instance().write(this, s, false);
        }
    }

    public void println(String s) {
        if (on()) {
            DebugManager.instance().write(this, s, true);
        }
    }

    /**
     * Writes the line whether or not the channel is on.
     */
    public void display(String s) {
        DebugManager.instance().write(this, s, true);
    }

    /**
     * Writes the trace of t to the debug streams, whatever channel is on.
     */
    public static void printStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw, true));
        // Written with a null channel and no added newline, since the trace text ends with its own
        // line break.
        DebugManager.instance().write(null, sw.toString(), false);
    }

    /**
     * The dotted names from below the root down to this channel.
     */
    String path() {
        // Stops below the root: for root, net, circuits the path is "net.circuits" and the root's
        // name never shows; a channel with no parent gives just its name.
        return parent == null || parent.parent == null ? name : parent.path() + "." + name;
    }

    public String toString() {
        return path();
    }
}

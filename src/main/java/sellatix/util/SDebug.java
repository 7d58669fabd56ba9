/*
 * Extends the debug channel with log levels, a registry of debug commands and a map of named child
 * channels. Each constructor records in the public on field the state after any switching.
 * Channels made under another SDebug enter that parent's children map, which getChild and
 * getChildDebug read. Switching any channel through set refreshes the on field of every SDebug the
 * DebugManager lists. Commands are registered by name and run through DebugConsole with text
 * arguments.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client's debug channel: a KDebug with log levels and debug commands. The public field on
 * mirrors on() for the many callers that test it directly; it is refreshed whenever a channel is
 * switched. While the channel is on it writes every level; while it is off only messages logged
 * at SEVERE or above (OFF included) get through.
 */
public class SDebug extends KDebug implements IFvDebug {

    /** Whether the channel is on; kept equal to on(). */
    public boolean on;

    /** Debug commands: name to {target, help}. */
    private final Map<String, Object[]> commands = new LinkedHashMap<String, Object[]>();

    /** The SDebug channels made under this one, by name. */
    private final Map<String, SDebug> children = new HashMap<String, SDebug>();

    public SDebug(String name) {
        super(name);
        // on() is copied once here; later changes reach the field only through set or refreshAll.
        on = on();
    }

    /**
     * Creates a channel under the root, switched on at once when on is true.
     */
    public SDebug(String name, boolean on) {
        super(name);
        // set(true) also refreshes the on field of every other listed channel, so channels made
        // earlier see the change.
        if (on) {
            set(true);
        }
        this.on = on();
    }

    public SDebug(KDebug parent, String name) {
        super(parent, name);
        on = on();
        // Only an SDebug parent keeps a children map; under a plain KDebug, such as the root, the
        // channel goes into no map here.
        register(parent);
    }

    public SDebug(KDebug parent, String name, boolean on) {
        super(parent, name);
        if (on) {
            set(true);
        }
        this.on = on();
        register(parent);
    }

    private void register(KDebug parent) {
        if (parent instanceof SDebug) {
            SDebug p = (SDebug) parent;
            // Locks the parent, the same lock getChild and getChildDebug take, so a lookup never
            // sees the map mid-update.
            synchronized (p) {
                p.children.put(getName(), this);
            }
        }
    }

    /**
     * The SDebug channel of that name made under this one, or null.
     */
    public synchronized SDebug getChild(String name) {
        return children.get(name);
    }

    /**
     * The channel of that name under this one, made when there is none yet.
     */
    public synchronized SDebug getChildDebug(String name) {
        SDebug c = children.get(name);
        // The new channel enters this map through register, under the lock already held here, so a
        // second call with the same name returns it.
        return c != null ? c : new SDebug(this, name);
    }

    /**
     * Switches the channel and brings the on field of every channel up to date, since children
     * that follow this one change with it.
     */
    public void set(boolean b) {
        super.set(b);
        refreshAll();
        // refreshAll returns early when there is no DebugManager, so this line still brings this
        // channel's own field up to date.
        on = on();
    }

    /** Brings the on field of every registered channel up to date with its switches. */
    static void refreshAll() {
        DebugManager dm = DebugManager.peek();
        if (dm == null) {
            return;
        }
        for (KDebug d : dm.channels()) {
            if (d instanceof SDebug) {
                ((SDebug) d).on = d.on();
            }
        }
    }

    /**
     * Writes the text of o while the channel is on.
     */
    public void println(Object o) {
        // String.valueOf turns a null object into the text null.
        println(String.valueOf(o));
    }

    /**
     * Whether a message at level is written.
     */
    public boolean isLoggable(LogLevel level) {
        // SEVERE and anything ranked above it always get through. For example, an off channel
        // drops a warning but writes a severe message.
        return level.compareTo(LogLevel.SEVERE) >= 0 || on();
    }

    /**
     * Writes msg, tagged with its level, when the level is loggable.
     */
    public void logMessage(String msg, LogLevel level) {
        if (isLoggable(level)) {
            // The prefix is the level's text followed by a colon.
            display(level + ": " + msg);
        }
    }

    public void severe(String msg) {
        logMessage(msg, LogLevel.SEVERE);
    }

    public void warning(String msg) {
        logMessage(msg, LogLevel.WARNING);
    }

    public void info(String msg) {
        logMessage(msg, LogLevel.INFO);
    }

    public void config(String msg) {
        logMessage(msg, LogLevel.CONFIG);
    }

    public void fine(String msg) {
        logMessage(msg, LogLevel.FINE);
    }

    public void finer(String msg) {
        logMessage(msg, LogLevel.FINER);
    }

    public void finest(String msg) {
        logMessage(msg, LogLevel.FINEST);
    }

    public boolean isSevereEnabled() {
        return isLoggable(LogLevel.SEVERE);
    }

    public boolean isWarningEnabled() {
        return isLoggable(LogLevel.WARNING);
    }

    public boolean isInfoEnabled() {
        return isLoggable(LogLevel.INFO);
    }

    public boolean isConfigEnabled() {
        return isLoggable(LogLevel.CONFIG);
    }

    public boolean isFineEnabled() {
        return isLoggable(LogLevel.FINE);
    }

    public boolean isFinerEnabled() {
        return isLoggable(LogLevel.FINER);
    }

    public boolean isFinestEnabled() {
        return isLoggable(LogLevel.FINEST);
    }

    /**
     * Registers a debug command: runCommand(name, args) calls target's public method of that
     * name and number of arguments.
     */
    public synchronized void addCommand(Object target, String name, String help) {
        // A second command of the same name replaces the first. The LinkedHashMap keeps the first
        // registration's place, so the help list stays in the original order.
        commands.put(name, new Object[] {target, help});
    }

    synchronized boolean hasCommand(String name) {
        return commands.containsKey(name);
    }

    /** The registered commands' help texts, by name. */
    synchronized Map<String, String> commandHelp() {
        // A new map is built on each call, so callers can change it without touching the registry.
        Map<String, String> help = new LinkedHashMap<String, String>();
        for (Map.Entry<String, Object[]> e : commands.entrySet()) {
            help.put(e.getKey(), (String) e.getValue()[1]);
        }
        return help;
    }

    /**
     * Runs a command registered with addCommand, its arguments converted from text to the
     * method's parameter types, and returns what its method returned.
     */
    public Object runCommand(String name, String... args) throws Exception {
        Object[] c;
        synchronized (this) {
            // Only the lookup holds the lock; the command runs without it, so a slow command does
            // not hold up registration or lookups on this channel.
            c = commands.get(name);
        }
        if (c == null) {
            throw new IllegalArgumentException("no debug command " + name + " on " + this);
        }
        return DebugConsole.invoke(c[0], name, args);
    }

    /**
     * Switches the channel off and drops its commands, when its owner goes away.
     */
    public synchronized void dispose() {
        // Once this runs, runCommand finds no command and throws IllegalArgumentException.
        commands.clear();
        set(false);
    }
}

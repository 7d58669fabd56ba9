/*
 * Defines nine fixed log levels; the private constructor keeps these the only instances, so levels
 * can be compared by identity or by compareTo.
 */
package sellatix.util;

/**
 * The levels of the debug channels' log methods, in the order and with the values of
 * java.util.logging: a message is written when its level is at or above the channel's threshold,
 * so one at OFF is always written.
 */
public final class LogLevel implements Comparable<LogLevel> {
    /**
     * ALL and OFF sit at the int extremes, so every other level lies strictly between them.
     */
    public static final LogLevel ALL = new LogLevel("ALL", Integer.MIN_VALUE);
    public static final LogLevel FINEST = new LogLevel("FINEST", 300);
    public static final LogLevel FINER = new LogLevel("FINER", 400);
    public static final LogLevel FINE = new LogLevel("FINE", 500);
    public static final LogLevel CONFIG = new LogLevel("CONFIG", 700);
    public static final LogLevel INFO = new LogLevel("INFO", 800);
    public static final LogLevel WARNING = new LogLevel("WARNING", 900);
    public static final LogLevel SEVERE = new LogLevel("SEVERE", 1000);
    public static final LogLevel OFF = new LogLevel("OFF", Integer.MAX_VALUE);

    private final String name;
    private final int value;

    private LogLevel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public int compareTo(LogLevel o) {
        // Compares instead of subtracting, because OFF minus ALL would overflow an int and give
        // the wrong sign.
        return value < o.value ? -1 : value == o.value ? 0 : 1;
    }

    public String toString() {
        return name;
    }
}

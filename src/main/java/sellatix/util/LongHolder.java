/*
 * A mutable box for one long, 0 unless given to the constructor, which a caller passes in and
 * reads back.
 */
package sellatix.util;

/**
 * A long that a called method can set for its caller.
 */
public class LongHolder {
    private long value;

    public LongHolder() {}

    public LongHolder(long value) {
        this.value = value;
    }

    public long longValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}

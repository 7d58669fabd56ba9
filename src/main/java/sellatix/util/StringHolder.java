/*
 * Holds a mutable string so that a called method can hand a value back through an argument. The
 * no-argument constructor leaves it null, and toString returns it unchanged, even when null.
 */
package sellatix.util;

/**
 * A string that a called method can set for its caller; toString gives the value.
 */
public class StringHolder {
    private String value;

    public StringHolder() {}

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}

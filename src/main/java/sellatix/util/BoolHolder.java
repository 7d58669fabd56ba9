/*
 * Holds one mutable boolean, false unless the constructor is given a value; toString gives "true"
 * or "false".
 */
package sellatix.util;

/**
 * A boolean that a called method can set for its caller.
 */
public class BoolHolder {
    private boolean value;

    public BoolHolder() {}

    public BoolHolder(boolean value) {
        this.value = value;
    }

    public boolean booleanValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}

/*
 * Pairs a string with an int in public, mutable fields; toString joins them as str@index, so
 * ("abc", 2) prints abc@2.
 */
package sellatix.util;

/**
 * A string with a position that goes with it (an argument's type and index, a text and a place
 * in it).
 */
public class StringIndex {
    public String str;
    public int index;

    public StringIndex(String str, int index) {
        this.str = str;
        this.index = index;
    }

    public String toString() {
        return str + "@" + index;
    }
}

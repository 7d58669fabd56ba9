/*
 * A fixed set of three categories with the int values 0 to 2. Each is kept once in a table indexed
 * by its value, so from_int and deserialization return the same object for the same value.
 */
package sellatix.util;

/**
 * How a serialized model replacement finds its live model again: through its node alone, through
 * its index in its node, or through its strategy key. Written in the form of the IDL enums, so
 * EnumStrings can name the values.
 */
public class ReadResolveCategoryEnum implements java.io.Serializable {
    private static final int __size = 3;
    /**
     * Must be declared before the constants, because each constant's constructor stores itself
     * here and would fail on a null table while the class loads.
     */
    private static final ReadResolveCategoryEnum[] __array = new ReadResolveCategoryEnum[__size];

    public static final int _BY_NODE = 0;
    public static final ReadResolveCategoryEnum BY_NODE = new ReadResolveCategoryEnum(_BY_NODE);
    public static final int _BY_INDEX = 1;
    public static final ReadResolveCategoryEnum BY_INDEX = new ReadResolveCategoryEnum(_BY_INDEX);
    public static final int _BY_KEY = 2;
    public static final ReadResolveCategoryEnum BY_KEY = new ReadResolveCategoryEnum(_BY_KEY);

    private final int __value;

    /**
     * value indexes the table, so it must lie in 0..__size - 1. A later instance with a value
     * already taken replaces the earlier one in the table.
     */
    protected ReadResolveCategoryEnum(int value) {
        __value = value;
        __array[value] = this;
    }

    public int value() {
        return __value;
    }

    /**
     * @throws IllegalArgumentException when no category has that value
     */
    public static ReadResolveCategoryEnum from_int(int value) {
        if (value >= 0 && value < __size) {
            return __array[value];
        }
        throw new IllegalArgumentException("no read-resolve category " + value);
    }

    /** Keeps one instance per value across serialization. */
    protected Object readResolve() throws java.io.ObjectStreamException {
        // For example a deserialized copy of BY_KEY carries 2 and is swapped for the BY_KEY
        // constant, so == comparisons keep working.
        return from_int(__value);
    }

    public String toString() {
        return EnumStrings.getString(ReadResolveCategoryEnum.class, __value);
    }
}

/*
 * Describes what kind of model a serialized model replacement stands for, so that reading it back
 * can find the read-resolve strategy for that kind. The two values are shared instances, made once
 * in static initialisation and indexed by value. from_int maps an int back to its instance.
 * getReadCounterpart gives the kind a written replacement is looked up under. readResolve swaps a
 * deserialized copy for the shared instance, so == comparisons still hold after reading.
 */
package sellatix.cms.model;

import sellatix.util.EnumStrings;

/**
 * What kind of model a serialized model replacement (ModelReplacement) stands for, so that
 * reading it back finds the read-resolve strategy of that kind: a model of a node (MODEL, what
 * Model.getReadResolveModelEnum() gives), or a proxy of the network view (MODEL_PROXY, what every
 * network-level node model gives; see AbstractNodeModel). Written in the form of the IDL enums, so
 * EnumStrings can name the values.
 */
public class ReadResolveModelEnum implements java.io.Serializable {
    private static final int __size = 2;
    /**
     * Must be declared before the constants below: their constructors write into this array, and
     * if it were still null during static initialisation they would throw.
     */
    private static final ReadResolveModelEnum[] __array = new ReadResolveModelEnum[__size];

    public static final int _MODEL = 0;
    public static final ReadResolveModelEnum MODEL = new ReadResolveModelEnum(_MODEL);
    public static final int _MODEL_PROXY = 1;
    public static final ReadResolveModelEnum MODEL_PROXY = new ReadResolveModelEnum(_MODEL_PROXY);

    /** The kind each kind is read back as, by value; each is read back as itself. */
    private static final int[] readCounterparts = {_MODEL, _MODEL_PROXY};

    private final int __value;

    protected ReadResolveModelEnum(int value) {
        __value = value;
        // Registers each new instance under its value, so value v must lie in 0 to __size - 1 or
        // this throws ArrayIndexOutOfBoundsException.
        __array[value] = this;
    }

    public int value() {
        return __value;
    }

    /**
     * @throws IllegalArgumentException when no kind has that value
     */
    public static ReadResolveModelEnum from_int(int value) {
        if (value >= 0 && value < __size) {
            return __array[value];
        }
        throw new IllegalArgumentException("no read-resolve model kind " + value);
    }

    /**
     * The kind a replacement written as the given kind is read back as (the key of its
     * read-resolve strategy); null for null.
     */
    public static Object getReadCounterpart(ReadResolveModelEnum written) {
        // Example: MODEL_PROXY has value 1, readCounterparts[1] is 1, and from_int(1) gives
        // MODEL_PROXY again.
        return written == null ? null : from_int(readCounterparts[written.value()]);
    }

    /** Keeps one instance per value across serialization. */
    protected Object readResolve() throws java.io.ObjectStreamException {
        // Any deserialized copy is replaced by the instance stored in __array for the same value.
        return from_int(__value);
    }

    public String toString() {
        return EnumStrings.getString(ReadResolveModelEnum.class, __value);
    }
}

/*
 * A typed enumeration of four operations. Each constant registers itself in a table indexed by its
 * value, and from_int looks values up in that table. readResolve maps a deserialized copy back to
 * the registered constant, so == keeps working after serialization.
 */
package sellatix.cms.model;

import sellatix.util.EnumStrings;

/**
 * An operation whose required security level the node keeps (a privilege of the security
 * policy): the values of the node's eOperation, one shared instance each, so that operations
 * compare with ==.
 */
public class Operation implements java.io.Serializable {
    private static final int __size = 4;
    /**
     * __size and __array must stay declared above the constants: static fields initialize in
     * order, and each constant's constructor writes into __array.
     */
    private static final Operation[] __array = new Operation[__size];

    public static final int _CLEAR_PM = 0;
    public static final Operation CLEAR_PM = new Operation(_CLEAR_PM);
    public static final int _ACTIVATE_REVERT_SW = 1;
    public static final Operation ACTIVATE_REVERT_SW = new Operation(_ACTIVATE_REVERT_SW);
    public static final int _RETRIEVE_AUDIT = 2;
    public static final Operation RETRIEVE_AUDIT = new Operation(_RETRIEVE_AUDIT);
    public static final int _RESTORE_DB = 3;
    public static final Operation RESTORE_DB = new Operation(_RESTORE_DB);

    private final int __value;

    protected Operation(int value) {
        __value = value;
        // A value outside 0..3 fails here with an array index exception.
        __array[value] = this;
    }

    public int value() {
        return __value;
    }

    /**
     * @throws IllegalArgumentException when no operation has that value
     */
    public static Operation from_int(int value) {
        // Example: from_int(2) gives RETRIEVE_AUDIT, while from_int(4) or from_int(-1) throws.
        if (value >= 0 && value < __size) {
            return __array[value];
        }
        throw new IllegalArgumentException("no operation " + value);
    }

    /** Keeps one instance per value across serialization. */
    protected Object readResolve() throws java.io.ObjectStreamException {
        return from_int(__value);
    }

    public String toString() {
        // The display text comes from EnumStrings, looked up by this class and the value.
        return EnumStrings.getString(Operation.class, __value);
    }
}

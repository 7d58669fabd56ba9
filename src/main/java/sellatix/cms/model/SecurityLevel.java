/*
 * Four security levels, each a shared instance indexed by its value from RETRIEVE (0) to SUPERUSER
 * (3). from_int turns a value back into its instance. readResolve keeps that identity across
 * serialization. toString looks up the display name through EnumStrings.
 */
package sellatix.cms.model;

import sellatix.util.EnumStrings;

/**
 * The user's security level as the model and the UI know it: the values of the node's
 * eSecurityLevel, one shared instance each, so that levels compare with ==. Each level may do
 * everything the levels below it may.
 */
public class SecurityLevel implements java.io.Serializable {
    private static final int __size = 4;
    /**
     * Must come before the constants, because their constructors fill it during static
     * initialisation.
     */
    private static final SecurityLevel[] __array = new SecurityLevel[__size];

    public static final int _RETRIEVE = 0;
    public static final SecurityLevel RETRIEVE = new SecurityLevel(_RETRIEVE);
    public static final int _MAINTENANCE = 1;
    public static final SecurityLevel MAINTENANCE = new SecurityLevel(_MAINTENANCE);
    public static final int _PROVISIONING = 2;
    public static final SecurityLevel PROVISIONING = new SecurityLevel(_PROVISIONING);
    public static final int _SUPERUSER = 3;
    public static final SecurityLevel SUPERUSER = new SecurityLevel(_SUPERUSER);

    /** Every level, lowest first. */
    public static final SecurityLevel[] SECURITY_LEVELS = {RETRIEVE, MAINTENANCE, PROVISIONING, SUPERUSER};

    private final int __value;

    protected SecurityLevel(int value) {
        __value = value;
        // Stores this instance under its value. Any value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        __array[value] = this;
    }

    public int value() {
        return __value;
    }

    /**
     * @throws IllegalArgumentException when no level has that value
     */
    public static SecurityLevel from_int(int value) {
        // Example: 2 gives PROVISIONING, while 4 or -1 fall through to the exception.
        if (value >= 0 && value < __size) {
            return __array[value];
        }
        throw new IllegalArgumentException("no security level " + value);
    }

    /** Keeps one instance per value across serialization. */
    protected Object readResolve() throws java.io.ObjectStreamException {
        // Returns the shared instance, so levels read from a stream still compare with ==.
        return from_int(__value);
    }

    public String toString() {
        return EnumStrings.getString(SecurityLevel.class, __value);
    }
}

/*
 * A two-member IDL enum for topology direction, where FORWARD is code 0 and BACKWARD is code 1,
 * each a single shared instance. from_int maps 0 and 1 back to those instances and throws
 * BAD_PARAM for any other int, which covers both stream reads and deserialization.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Enumeration class for: eTopologyDirection IDL Enum
 */
public final class eTopologyDirection implements org.omg.CORBA.portable.IDLEntity {

    private int value = (-1);
    public static final int _FORWARD = 0;
    public static final eTopologyDirection FORWARD = new eTopologyDirection(_FORWARD);
    public static final int _BACKWARD = 1;
    public static final eTopologyDirection BACKWARD = new eTopologyDirection(_BACKWARD);

    public int value() {
        return (value);
    }

    public static eTopologyDirection from_int(int value) {
        switch (value) {
            case _FORWARD:
                return (FORWARD);
            case _BACKWARD:
                return (BACKWARD);
            default:
                throw (new org.omg.CORBA.BAD_PARAM());
        }
    }

    /**
     * Instances other than the two constants would not be == to them.
     */
    protected eTopologyDirection(int value) {
        this.value = value;
    }

    /**
     * Maps a deserialized instance back to the shared constant.
     */
    Object readResolve() throws java.io.ObjectStreamException {
        return (from_int(value()));
    }
}

/*
 * Defines the eTopologyMask IDL enum as three shared instances with sequential codes 0, 1 and 2,
 * so a combined value such as 3 is rejected rather than read as a mix. from_int resolves a code to
 * its instance and throws BAD_PARAM otherwise, for stream reads and readResolve alike.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Enumeration class for: eTopologyMask IDL Enum
 */
public final class eTopologyMask implements org.omg.CORBA.portable.IDLEntity {

    private int value = (-1);
    public static final int _TOPO_MASK_ALL = 0;
    public static final eTopologyMask TOPO_MASK_ALL = new eTopologyMask(_TOPO_MASK_ALL);
    public static final int _TOPO_MASK_INTERFACE = 1;
    public static final eTopologyMask TOPO_MASK_INTERFACE = new eTopologyMask(_TOPO_MASK_INTERFACE);
    public static final int _TOPO_MASK_OPTICAL = 2;
    public static final eTopologyMask TOPO_MASK_OPTICAL = new eTopologyMask(_TOPO_MASK_OPTICAL);

    public int value() {
        return (value);
    }

    /**
     * For example, 2 returns TOPO_MASK_OPTICAL, while 3 throws BAD_PARAM.
     */
    public static eTopologyMask from_int(int value) {
        switch (value) {
            case _TOPO_MASK_ALL:
                return (TOPO_MASK_ALL);
            case _TOPO_MASK_INTERFACE:
                return (TOPO_MASK_INTERFACE);
            case _TOPO_MASK_OPTICAL:
                return (TOPO_MASK_OPTICAL);
            default:
                throw (new org.omg.CORBA.BAD_PARAM());
        }
    }

    protected eTopologyMask(int value) {
        this.value = value;
    }

    /**
     * Maps a deserialized instance back to the shared constant.
     */
    Object readResolve() throws java.io.ObjectStreamException {
        return (from_int(value()));
    }
}

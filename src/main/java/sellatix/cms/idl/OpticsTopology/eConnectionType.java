/*
 * Models the IDL enum eConnectionType as one shared instance per member. There are eight members
 * with ordinals 0 to 7, in declaration order. value() returns an instance's ordinal, from_int
 * turns an ordinal back into its instance, and readResolve keeps deserialized objects mapped onto
 * the same constants.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eConnectionType implements org.omg.CORBA.portable.IDLEntity {

    /**
     * The constructor overwrites this -1 for every instance, so -1 never appears as a member's
     * value.
     */
    private int value = -1;
    public static final int _CONN_TYPE_UNKNOWN = 0;
    public static final eConnectionType CONN_TYPE_UNKNOWN = new eConnectionType(_CONN_TYPE_UNKNOWN);
    public static final int _CONN_TRANSPORT = 1;
    public static final eConnectionType CONN_TRANSPORT = new eConnectionType(_CONN_TRANSPORT);
    public static final int _CONN_MULTIPLEX = 2;
    public static final eConnectionType CONN_MULTIPLEX = new eConnectionType(_CONN_MULTIPLEX);
    public static final int _CONN_MULTIPLEX_PASSTH = 3;
    public static final eConnectionType CONN_MULTIPLEX_PASSTH = new eConnectionType(_CONN_MULTIPLEX_PASSTH);
    public static final int _CONN_CHANNEL = 4;
    public static final eConnectionType CONN_CHANNEL = new eConnectionType(_CONN_CHANNEL);
    public static final int _CONN_CHANNEL_PASSTH = 5;
    public static final eConnectionType CONN_CHANNEL_PASSTH = new eConnectionType(_CONN_CHANNEL_PASSTH);
    public static final int _CONN_INTERLEAVER = 6;
    public static final eConnectionType CONN_INTERLEAVER = new eConnectionType(_CONN_INTERLEAVER);
    public static final int _CONN_MPO = 7;
    public static final eConnectionType CONN_MPO = new eConnectionType(_CONN_MPO);

    public int value() {
        return (value);
    }

    /**
     * The switch maps each ordinal straight to its constant; for example, from_int(4) returns
     * CONN_CHANNEL. Any value outside 0 to 7, such as 8 or -1, throws BAD_PARAM.
     */
    public static eConnectionType from_int(int value) {
        switch (value) {
            case _CONN_TYPE_UNKNOWN:
                return CONN_TYPE_UNKNOWN;
            case _CONN_TRANSPORT:
                return CONN_TRANSPORT;
            case _CONN_MULTIPLEX:
                return CONN_MULTIPLEX;
            case _CONN_MULTIPLEX_PASSTH:
                return CONN_MULTIPLEX_PASSTH;
            case _CONN_CHANNEL:
                return CONN_CHANNEL;
            case _CONN_CHANNEL_PASSTH:
                return CONN_CHANNEL_PASSTH;
            case _CONN_INTERLEAVER:
                return CONN_INTERLEAVER;
            case _CONN_MPO:
                return CONN_MPO;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Protected, so outside the package new instances cannot be created and the eight constants
     * are the only members handed out there.
     */
    protected eConnectionType(int value) {
        this.value = value;
    }

    /**
     * Re-resolves the deserialized ordinal through from_int, so an object read from a Java stream
     * comes back as the shared constant for its ordinal.
     */
    java.lang.Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
} // class eConnectionType

/*
 * Models the IDL enum eChannelType as a class with one shared instance per member. value() gives
 * the wire ordinal, 0 to 2 in declaration order, and from_int maps an ordinal back to its shared
 * instance.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eChannelType implements org.omg.CORBA.portable.IDLEntity {

    private int value = -1;
    public static final int _NOT_CHECK = 0;
    public static final eChannelType NOT_CHECK = new eChannelType(_NOT_CHECK);
    public static final int _OSC_CHECK = 1;
    public static final eChannelType OSC_CHECK = new eChannelType(_OSC_CHECK);
    public static final int _ACTIVE_CHANNEL_CHECK = 2;
    public static final eChannelType ACTIVE_CHANNEL_CHECK = new eChannelType(_ACTIVE_CHANNEL_CHECK);

    public int value() {
        return (value);
    }

    public static eChannelType from_int(int value) {
        // Any ordinal outside 0 to 2 throws BAD_PARAM; for example, from_int(3) never returns a
        // value.
        switch (value) {
            case _NOT_CHECK:
                return NOT_CHECK;
            case _OSC_CHECK:
                return OSC_CHECK;
            case _ACTIVE_CHANNEL_CHECK:
                return ACTIVE_CHANNEL_CHECK;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected eChannelType(int value) {
        this.value = value;
    }

    /**
     * Java deserialization passes through from_int, so a deserialized object is replaced by the
     * matching shared constant.
     */
    java.lang.Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
} // class eChannelType

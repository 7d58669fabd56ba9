/*
 * Models the IDL enum eConnectionPortsType as one shared instance per member. SINGLE_PORT has
 * ordinal 0 and MPO_CONNECTOR has ordinal 1; value() and from_int convert between an instance and
 * its ordinal.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eConnectionPortsType implements org.omg.CORBA.portable.IDLEntity {

    /**
     * The constructor overwrites this -1 for every instance.
     */
    private int value = -1;
    public static final int _SINGLE_PORT = 0;
    public static final eConnectionPortsType SINGLE_PORT = new eConnectionPortsType(_SINGLE_PORT);
    public static final int _MPO_CONNECTOR = 1;
    public static final eConnectionPortsType MPO_CONNECTOR = new eConnectionPortsType(_MPO_CONNECTOR);

    public int value() {
        return (value);
    }

    /**
     * Only 0 and 1 are accepted; from_int(2) throws BAD_PARAM.
     */
    public static eConnectionPortsType from_int(int value) {
        switch (value) {
            case _SINGLE_PORT:
                return SINGLE_PORT;
            case _MPO_CONNECTOR:
                return MPO_CONNECTOR;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected eConnectionPortsType(int value) {
        this.value = value;
    }

    java.lang.Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
} // class eConnectionPortsType

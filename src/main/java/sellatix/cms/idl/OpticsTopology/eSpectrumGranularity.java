/*
 * Maps the eSpectrumGranularity IDL enum onto five shared instances with int codes 0 to 4, where
 * SP_UNKNOWN is code 0. The int codes serve switch statements and the wire format. from_int
 * converts a code back and is used both when reading from a CORBA stream and when resolving a
 * deserialized object.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Enumeration class for: eSpectrumGranularity IDL Enum
 */
public final class eSpectrumGranularity implements org.omg.CORBA.portable.IDLEntity {

    private int value = (-1);
    public static final int _SP_UNKNOWN = 0;
    public static final eSpectrumGranularity SP_UNKNOWN = new eSpectrumGranularity(_SP_UNKNOWN);
    public static final int _SP_OTS = 1;
    public static final eSpectrumGranularity SP_OTS = new eSpectrumGranularity(_SP_OTS);
    public static final int _SP_OMS = 2;
    public static final eSpectrumGranularity SP_OMS = new eSpectrumGranularity(_SP_OMS);
    public static final int _SP_OCH = 3;
    public static final eSpectrumGranularity SP_OCH = new eSpectrumGranularity(_SP_OCH);
    public static final int _SP_OTS_GRID = 4;
    public static final eSpectrumGranularity SP_OTS_GRID = new eSpectrumGranularity(_SP_OTS_GRID);

    public int value() {
        return (value);
    }

    /**
     * For example, 3 returns SP_OCH and 4 returns SP_OTS_GRID; anything else, including -1, throws
     * BAD_PARAM.
     */
    public static eSpectrumGranularity from_int(int value) {
        switch (value) {
            case _SP_UNKNOWN:
                return (SP_UNKNOWN);
            case _SP_OTS:
                return (SP_OTS);
            case _SP_OMS:
                return (SP_OMS);
            case _SP_OCH:
                return (SP_OCH);
            case _SP_OTS_GRID:
                return (SP_OTS_GRID);
            default:
                throw (new org.omg.CORBA.BAD_PARAM());
        }
    }

    /**
     * Codes must stay gap-free and match the order of names in the helper's TypeCode.
     */
    protected eSpectrumGranularity(int value) {
        this.value = value;
    }

    /**
     * Maps a deserialized instance back to the shared constant.
     */
    Object readResolve() throws java.io.ObjectStreamException {
        return (from_int(value()));
    }
}

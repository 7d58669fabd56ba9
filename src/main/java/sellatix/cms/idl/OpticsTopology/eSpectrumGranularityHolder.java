package sellatix.cms.idl.OpticsTopology;

/**
 * Holder class for : eSpectrumGranularity
 *
 * This class is used to manipulate IDL parameters of mode INOUT and OUT.
 */
public final class eSpectrumGranularityHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Internal enum value
     */
    public sellatix.cms.idl.OpticsTopology.eSpectrumGranularity value;

    /**
     * value is null until it is set or read from a stream.
     */
    public eSpectrumGranularityHolder() {
    }

    public eSpectrumGranularityHolder(final sellatix.cms.idl.OpticsTopology.eSpectrumGranularity initialValue) {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type() {
        return (sellatix.cms.idl.OpticsTopology.eSpectrumGranularityHelper.type());
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        // Replaces value with the canonical constant. A bad ordinal throws BAD_PARAM.
        value = sellatix.cms.idl.OpticsTopology.eSpectrumGranularityHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        // Fails with a NullPointerException if value has not been set.
        sellatix.cms.idl.OpticsTopology.eSpectrumGranularityHelper.write(out, value);
    }
}

package sellatix.cms.idl.OpticsTopology;

/**
 * Holder class for : eTopologyMask
 *
 * This class is used to manipulate IDL parameters of mode INOUT and OUT.
 */
public final class eTopologyMaskHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Internal enum value
     */
    public sellatix.cms.idl.OpticsTopology.eTopologyMask value;

    /**
     * value is null until it is assigned or read.
     */
    public eTopologyMaskHolder() {
    }

    public eTopologyMaskHolder(final sellatix.cms.idl.OpticsTopology.eTopologyMask initialValue) {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type() {
        return (sellatix.cms.idl.OpticsTopology.eTopologyMaskHelper.type());
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        // Replaces value with the decoded constant. An invalid ordinal throws BAD_PARAM.
        value = sellatix.cms.idl.OpticsTopology.eTopologyMaskHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        // Throws a NullPointerException if value is null.
        sellatix.cms.idl.OpticsTopology.eTopologyMaskHelper.write(out, value);
    }
}

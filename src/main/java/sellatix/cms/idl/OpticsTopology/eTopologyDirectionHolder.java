package sellatix.cms.idl.OpticsTopology;

/**
 * Holder class for : eTopologyDirection
 *
 * This class is used to manipulate IDL parameters of mode INOUT and OUT.
 */
public final class eTopologyDirectionHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Internal enum value
     */
    public sellatix.cms.idl.OpticsTopology.eTopologyDirection value;

    /**
     * Starts with value null, which is fine for OUT parameters.
     */
    public eTopologyDirectionHolder() {
    }

    public eTopologyDirectionHolder(final sellatix.cms.idl.OpticsTopology.eTopologyDirection initialValue) {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type() {
        return (sellatix.cms.idl.OpticsTopology.eTopologyDirectionHelper.type());
    }

    public void _read(final org.omg.CORBA.portable.InputStream in) {
        // Replaces value with the decoded constant. An invalid ordinal throws BAD_PARAM.
        value = sellatix.cms.idl.OpticsTopology.eTopologyDirectionHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        // Throws if value is null.
        sellatix.cms.idl.OpticsTopology.eTopologyDirectionHelper.write(out, value);
    }
}

package sellatix.cms.idl.OpticsTopology;

/**
 * Carries an sSideInfo as a Streamable value for out and inout parameters, delegating to
 * sSideInfoHelper.
 */
public final class sSideInfoHolder implements org.omg.CORBA.portable.Streamable {
    public sSideInfo value;

    public sSideInfoHolder() {
    }

    public sSideInfoHolder(sSideInfo v) {
        this.value = v;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sSideInfoHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly read record.
        value = sSideInfoHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // value must be set, since the helper reads each of its fields.
        sSideInfoHelper.write(ostream, value);
    }

}

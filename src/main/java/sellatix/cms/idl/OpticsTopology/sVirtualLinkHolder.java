package sellatix.cms.idl.OpticsTopology;

/**
 * Carries an sVirtualLink as a Streamable value for out and inout parameters, delegating to
 * sVirtualLinkHelper.
 */
public final class sVirtualLinkHolder implements org.omg.CORBA.portable.Streamable {
    public sVirtualLink value;

    public sVirtualLinkHolder() {
    }

    public sVirtualLinkHolder(sVirtualLink v) {
        this.value = v;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sVirtualLinkHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly decoded link.
        value = sVirtualLinkHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // value must be set first, since the helper reads its index and both link ends.
        sVirtualLinkHelper.write(ostream, value);
    }

}

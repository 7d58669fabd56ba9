package sellatix.cms.idl.OpticsTopology;

/**
 * Carries an sRamanSetupResult as a Streamable value for out and inout parameters. All marshalling
 * goes through sRamanSetupResultHelper.
 */
public final class sRamanSetupResultHolder implements org.omg.CORBA.portable.Streamable {
    public sRamanSetupResult value;

    public sRamanSetupResultHolder() {
    }

    public sRamanSetupResultHolder(sRamanSetupResult v) {
        this.value = v;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sRamanSetupResultHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a new record decoded from the stream.
        value = sRamanSetupResultHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // The helper reads every field of value, so it must be set before writing.
        sRamanSetupResultHelper.write(ostream, value);
    }

}

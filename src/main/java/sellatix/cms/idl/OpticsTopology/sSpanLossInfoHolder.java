package sellatix.cms.idl.OpticsTopology;

/**
 * Carries an sSpanLossInfo as a Streamable value for out and inout parameters, delegating to
 * sSpanLossInfoHelper.
 */
public final class sSpanLossInfoHolder implements org.omg.CORBA.portable.Streamable {
    public sSpanLossInfo value;

    public sSpanLossInfoHolder() {
    }

    public sSpanLossInfoHolder(sSpanLossInfo v) {
        this.value = v;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sSpanLossInfoHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly decoded record.
        value = sSpanLossInfoHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // value must be set before writing, because the helper reads its fields.
        sSpanLossInfoHelper.write(ostream, value);
    }

}

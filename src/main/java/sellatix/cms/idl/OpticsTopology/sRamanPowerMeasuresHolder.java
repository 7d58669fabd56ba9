package sellatix.cms.idl.OpticsTopology;

/**
 * Carries an sRamanPowerMeasures record as a Streamable value for out and inout parameters,
 * delegating to sRamanPowerMeasuresHelper.
 */
public final class sRamanPowerMeasuresHolder implements org.omg.CORBA.portable.Streamable {
    public sRamanPowerMeasures value;

    public sRamanPowerMeasuresHolder() {
    }

    public sRamanPowerMeasuresHolder(sRamanPowerMeasures v) {
        this.value = v;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sRamanPowerMeasuresHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly built record.
        value = sRamanPowerMeasuresHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // The helper reads each field of value, so value has to be set first.
        sRamanPowerMeasuresHelper.write(ostream, value);
    }

}

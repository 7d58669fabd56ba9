/*
 * Reads and writes eSpectrumGranularity as an IDL long, decoding through from_int so unknown codes
 * throw BAD_PARAM. insert and extract wrap the same marshaling for Any values. type supplies the
 * enum TypeCode, built from the default ORB on first use and cached.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eSpectrumGranularityHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // SP_UNKNOWN comes first because its code is 0, and reordering the names would shift
            // every ordinal.
            _type = org.omg.CORBA.ORB.init().create_enum_tc(sellatix.cms.idl.OpticsTopology.eSpectrumGranularityHelper.id(), "eSpectrumGranularity", new String[]{"SP_UNKNOWN", "SP_OTS", "SP_OMS", "SP_OCH", "SP_OTS_GRID"});
        }
        return (_type);
    }

    public static void insert(org.omg.CORBA.Any a, eSpectrumGranularity v) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, v);
        a.read_value(out.create_input_stream(), type());
    }

    public static eSpectrumGranularity extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/eSpectrumGranularity:1.0";
    }

    public static eSpectrumGranularity read(org.omg.CORBA.portable.InputStream istream) {
        return (eSpectrumGranularity.from_int(istream.read_long()));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, eSpectrumGranularity value) {
        ostream.write_long(value.value());
    }
}

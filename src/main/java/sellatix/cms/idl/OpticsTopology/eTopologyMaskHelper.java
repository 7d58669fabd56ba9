/*
 * Marshals eTopologyMask as an IDL long through value() and decodes it with from_int, so codes
 * outside 0..2 fail with BAD_PARAM. insert and extract route the same encoding through an Any.
 * type builds the enum TypeCode on its first call and caches it in a static field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eTopologyMaskHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_enum_tc(sellatix.cms.idl.OpticsTopology.eTopologyMaskHelper.id(), "eTopologyMask", new String[]{"TOPO_MASK_ALL", "TOPO_MASK_INTERFACE", "TOPO_MASK_OPTICAL"});
        }
        return (_type);
    }

    public static void insert(org.omg.CORBA.Any a, eTopologyMask v) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, v);
        a.read_value(out.create_input_stream(), type());
    }

    public static eTopologyMask extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/eTopologyMask:1.0";
    }

    /**
     * Consumes exactly one long from the stream.
     */
    public static eTopologyMask read(org.omg.CORBA.portable.InputStream istream) {
        return (eTopologyMask.from_int(istream.read_long()));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, eTopologyMask value) {
        ostream.write_long(value.value());
    }
}

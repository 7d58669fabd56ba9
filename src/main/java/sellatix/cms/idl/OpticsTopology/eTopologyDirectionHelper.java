/*
 * Sends eTopologyDirection as an IDL long holding 0 or 1 and reads it back through from_int, which
 * rejects other codes with BAD_PARAM. insert and extract carry the value in an Any. type lazily
 * creates the enum TypeCode with FORWARD and BACKWARD in code order.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eTopologyDirectionHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_enum_tc(sellatix.cms.idl.OpticsTopology.eTopologyDirectionHelper.id(), "eTopologyDirection", new String[]{"FORWARD", "BACKWARD"});
        }
        return (_type);
    }

    /**
     * The Any is given its TypeCode and then loaded from the bytes just written.
     */
    public static void insert(org.omg.CORBA.Any a, eTopologyDirection v) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, v);
        a.read_value(out.create_input_stream(), type());
    }

    public static eTopologyDirection extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/eTopologyDirection:1.0";
    }

    public static eTopologyDirection read(org.omg.CORBA.portable.InputStream istream) {
        return (eTopologyDirection.from_int(istream.read_long()));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, eTopologyDirection value) {
        ostream.write_long(value.value());
    }
}

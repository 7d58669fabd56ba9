/*
 * Marshals eConnectionPortsType as an IDL enum. write sends the ordinal as a 32-bit long, and read
 * maps it back through from_int, so an ordinal other than 0 or 1 raises BAD_PARAM. type() creates
 * the TypeCode once and reuses it, and insert and extract use it to carry values inside an Any.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eConnectionPortsTypeHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The names must follow ordinal order, because the TypeCode maps position 0 to
            // SINGLE_PORT and position 1 to MPO_CONNECTOR.
            _type = orb.create_enum_tc(id(), "eConnectionPortsType", new String[]{"SINGLE_PORT", "MPO_CONNECTOR"});
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, eConnectionPortsType that) {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is written to a temporary stream and read back into the Any together with the
        // TypeCode, so the Any holds the encoded form.
        a.read_value(out.create_input_stream(), type());
    }

    public static eConnectionPortsType extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id() {
        return "IDL:OpticsTopology/eConnectionPortsType:1.0";
    }

    public static eConnectionPortsType read(org.omg.CORBA.portable.InputStream in) {
        return eConnectionPortsType.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, eConnectionPortsType that) {
        out.write_long(that.value());
    }
}

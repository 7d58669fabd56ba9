/*
 * Marshals eConnectionType as an IDL enum. write sends the ordinal as a 32-bit long, and read
 * turns it back into a constant through from_int, which rejects anything outside 0 to 7 with
 * BAD_PARAM. type() builds the enum TypeCode lazily and then reuses it, and insert and extract use
 * it for Any values.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eConnectionTypeHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The list position is the ordinal, so the names must stay in the order of the
            // constants; for example, index 7 is CONN_MPO.
            _type = orb.create_enum_tc(id(), "eConnectionType", new String[]{"CONN_TYPE_UNKNOWN", "CONN_TRANSPORT", "CONN_MULTIPLEX", "CONN_MULTIPLEX_PASSTH", "CONN_CHANNEL", "CONN_CHANNEL_PASSTH", "CONN_INTERLEAVER", "CONN_MPO"});
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, eConnectionType that) {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is written to a scratch stream and then read into the Any, so the Any holds
        // the encoded value tagged with the enum TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static eConnectionType extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id() {
        return "IDL:OpticsTopology/eConnectionType:1.0";
    }

    public static eConnectionType read(org.omg.CORBA.portable.InputStream in) {
        return eConnectionType.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, eConnectionType that) {
        out.write_long(that.value());
    }
}

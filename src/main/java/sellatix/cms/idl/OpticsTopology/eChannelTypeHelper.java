/*
 * Marshals eChannelType as an IDL enum. write sends the member's ordinal as a 32-bit long, and
 * read maps that ordinal back through from_int, so an unknown ordinal arriving from the wire
 * raises BAD_PARAM. type() builds the enum TypeCode on first use and then reuses it; insert and
 * extract move values into and out of an Any.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eChannelTypeHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // An enum TypeCode identifies members by position, so these names must stay in ordinal
            // order: NOT_CHECK=0, OSC_CHECK=1, ACTIVE_CHANNEL_CHECK=2.
            _type = orb.create_enum_tc(id(), "eChannelType", new String[]{"NOT_CHECK", "OSC_CHECK", "ACTIVE_CHANNEL_CHECK"});
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, eChannelType that) {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is encoded into a scratch stream and then read into the Any, so the Any holds
        // it as encoded data tagged with the enum TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static eChannelType extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id() {
        return "IDL:OpticsTopology/eChannelType:1.0";
    }

    public static eChannelType read(org.omg.CORBA.portable.InputStream in) {
        return eChannelType.from_int(in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, eChannelType that) {
        out.write_long(that.value());
    }
}

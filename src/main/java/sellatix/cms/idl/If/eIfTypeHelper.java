/*
 * Converts eIfType values to and from CORBA streams and Any containers, carrying each value as its
 * int code in an IDL long. The enum TypeCode is built on the first call to type() and cached, and
 * insert sets it on the Any.
 */
package sellatix.cms.idl.If;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for eIfType.
 *
 */
public final class eIfTypeHelper {

    /**
     * Null until type() first runs; after that it holds the cached TypeCode.
     */
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // The thirty names must stay in code order 0 to 29 to match eIfType.
            _type = ORB.init().create_enum_tc(id(), "eIfType",
                    new String[]{"ETHERNET", "DS1", "DS3", "ATM", "AAL5",
                        "SONET_LINE", "SONET_PATH", "SONET_VT", "DS0",
                        "DS0_BUNDLE", "PPP", "ANALOG_VIDEO", "E1", "E3",
                        "DS3I", "E4", "DWDM_CLIENT_LINE", "DWDM_TRUNK_LINE",
                        "OTS", "AOTS", "OMS", "OCH", "FC", "GFP_LINE", "ESCON",
                        "PASS_THRU", "OCH_TERM", "OTU2", "ETHERNET_L2",
                        "OTU3"});
        }
        return _type;
    }

    public static void insert(Any a,
                              eIfType that) {
        // The value is written to a temporary stream and read back into the Any with its TypeCode,
        // so the Any holds its own encoded copy.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eIfType extract(Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:If/eIfType:1.0";
    }

    public static eIfType read(
            InputStream istream) {
        // A code outside 0 to 29 makes from_int throw BAD_PARAM.
        return eIfType.from_int(istream.read_long());
    }

    public static void write(
            OutputStream ostream, eIfType value) {
        ostream.write_long(value.value());
    }

}

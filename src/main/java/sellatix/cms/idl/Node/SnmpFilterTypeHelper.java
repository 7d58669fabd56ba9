/*
 * Marshals SnmpFilterType as its int code for CORBA streams and Any values. read goes through
 * from_int, so an unknown code from the wire raises BAD_PARAM.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "SnmpFilterType"
 */
public final class SnmpFilterTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The names must stay in code order, because an enum type code identifies members by
            // position; SnmpFilter_undefined is position 0.
            _type = ORB.init().create_enum_tc(id(), "SnmpFilterType",
                new String[] {
                    "SnmpFilter_undefined",
                    "SnmpFilter_included",
                    "SnmpFilter_excluded",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, SnmpFilterType that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The value is first written to a scratch stream and then read back into the Any under the
        // enum type code.
        a.read_value(out.create_input_stream(), type());
    }
    public static SnmpFilterType extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Node/SnmpFilterType:1.0";
    }
    public static SnmpFilterType read(InputStream istream) {
        return SnmpFilterType.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, SnmpFilterType value) {
        ostream.write_long(value.value());
    }
}

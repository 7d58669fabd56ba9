/*
 * Marshals eNeType values as their int code for CORBA streams and Any values, building the enum
 * type code on the first type() call.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eNeType"
 */
public final class eNeTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The names follow code order, NE_SONET at 0 and NE_SDH at 1, matching the int codes.
            _type = ORB.init().create_enum_tc(id(), "eNeType",
                new String[] {
                    "NE_SONET",
                    "NE_SDH",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eNeType that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eNeType extract (Any a)
    {
        // Reads the int code back without checking the Any's type code first.
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Node/eNeType:1.0";
    }
    public static eNeType read(InputStream istream) {
        return eNeType.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eNeType value) {
        ostream.write_long(value.value());
    }
}

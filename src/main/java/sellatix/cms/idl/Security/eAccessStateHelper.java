/*
 * Marshals eAccessState as a CORBA long holding its integer value, and builds the matching enum
 * TypeCode once, then caches it. read turns the long back into a constant through from_int, so a
 * received value outside 0 to 2 raises BAD_PARAM. insert and extract carry the same encoding
 * through an Any.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eAccessState"
 */
public final class eAccessStateHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The names must stay in the order of the integer values 0, 1 and 2, because only the
            // position travels on the wire.
            _type = ORB.init().create_enum_tc(id(), "eAccessState",
                new String[] {
                    "DISABLED",
                    "NONSECURE",
                    "SECURE",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eAccessState that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eAccessState extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Security/eAccessState:1.0";
    }
    public static eAccessState read(InputStream istream) {
        return eAccessState.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eAccessState value) {
        ostream.write_long(value.value());
    }
}

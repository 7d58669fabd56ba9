/*
 * Marshals eDccType as its int code for CORBA streams and Any values. The enum type code is
 * created when type() is first called and reused after that.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eDccType"
 */
public final class eDccTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The names are in code order, IF_SDCC at 0 and IF_LDCC at 1, since an enum type code
            // identifies members by position.
            _type = ORB.init().create_enum_tc(id(), "eDccType",
                new String[] {
                    "IF_SDCC",
                    "IF_LDCC",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eDccType that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The value is written to a scratch stream first and then read back into the Any under the
        // enum type code.
        a.read_value(out.create_input_stream(), type());
    }
    public static eDccType extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Node/eDccType:1.0";
    }
    public static eDccType read(InputStream istream) {
        return eDccType.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eDccType value) {
        ostream.write_long(value.value());
    }
}

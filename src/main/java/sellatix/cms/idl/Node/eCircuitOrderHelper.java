/*
 * Marshals eCircuitOrder as its int code for CORBA streams and Any values. The enum type code is
 * created on the first type() call and reused after that.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eCircuitOrder"
 */
public final class eCircuitOrderHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The member names follow code order, HI_ORDER at 0 and LO_ORDER at 1, because the
            // type code identifies members by position.
            _type = ORB.init().create_enum_tc(id(), "eCircuitOrder",
                new String[] {
                    "HI_ORDER",
                    "LO_ORDER",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eCircuitOrder that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The value is written to a temporary stream, and that stream's contents are then loaded
        // into the Any under the enum type code.
        a.read_value(out.create_input_stream(), type());
    }
    public static eCircuitOrder extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Node/eCircuitOrder:1.0";
    }
    public static eCircuitOrder read(InputStream istream) {
        return eCircuitOrder.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eCircuitOrder value) {
        ostream.write_long(value.value());
    }
}

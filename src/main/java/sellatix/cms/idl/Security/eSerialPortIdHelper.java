/*
 * Marshals eSerialPortId as a CORBA long holding its integer value, and builds the two-member enum
 * TypeCode on first use, caching it. read decodes with from_int, so a received value other than 0
 * or 1 raises BAD_PARAM. insert and extract carry the same encoding through an Any.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eSerialPortId"
 */
public final class eSerialPortIdHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // CRAFT_PORT_A must stay first and CRAFT_PORT_B second, matching the integers 0 and 1
            // that go on the wire.
            _type = ORB.init().create_enum_tc(id(), "eSerialPortId",
                new String[] {
                    "CRAFT_PORT_A",
                    "CRAFT_PORT_B",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eSerialPortId that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eSerialPortId extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Security/eSerialPortId:1.0";
    }
    public static eSerialPortId read(InputStream istream) {
        return eSerialPortId.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eSerialPortId value) {
        ostream.write_long(value.value());
    }
}

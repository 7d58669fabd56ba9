/*
 * Encodes eSecurityLevel as a CORBA long carrying its integer value, and builds the enum TypeCode
 * once, caching it. read maps the long back with from_int, so a value outside 0 to 3 arriving on a
 * stream raises BAD_PARAM. insert writes into a stream made by the Any and loads it back, and
 * extract decodes from the Any's stream.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eSecurityLevel"
 */
public final class eSecurityLevelHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Names must follow the integer order, with RETRIEVE at 0 and SUPERUSER at 3, because
            // only the position is marshalled.
            _type = ORB.init().create_enum_tc(id(), "eSecurityLevel",
                new String[] {
                    "RETRIEVE",
                    "MAINTENANCE",
                    "PROVISIONING",
                    "SUPERUSER",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eSecurityLevel that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eSecurityLevel extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Security/eSecurityLevel:1.0";
    }
    public static eSecurityLevel read(InputStream istream) {
        return eSecurityLevel.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eSecurityLevel value) {
        ostream.write_long(value.value());
    }
}

/*
 * Reads and writes eSessionType as a CORBA long. It also supplies the enum TypeCode, built on
 * first request and then cached, that insert and extract use with an Any.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eSessionType"
 */
public final class eSessionTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Names appear in wire-value order because the TypeCode identifies members by index,
            // so TELNET_RELAY sits at index 8, matching _TELNET_RELAY.
            _type = ORB.init().create_enum_tc(id(), "eSessionType",
                new String[] {
                    "UNKNOWN",
                    "EMS",
                    "TL1",
                    "HTTP",
                    "TELNET",
                    "SSH",
                    "FTP",
                    "RLOGIN",
                    "TELNET_RELAY",
                    "SFTP",
                    "PCLI",
                }
            );
        }
        return _type;
    }
    /**
     * Marshals the value to a stream obtained from the Any, sets the Any's type to this TypeCode,
     * then reads the stream back into the Any.
     */
    public static void insert (Any a, eSessionType that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eSessionType extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Security/eSessionType:1.0";
    }
    public static eSessionType read(InputStream istream) {
        return eSessionType.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eSessionType value) {
        ostream.write_long(value.value());
    }
}

/*
 * Sends eAuthStatus as a CORBA long carrying its integer value, and lazily builds and caches the
 * enum TypeCode. read decodes through from_int, so an unknown number from the peer raises
 * BAD_PARAM. insert marshals into a stream from the Any and reads it back in, and extract decodes
 * from the Any's stream.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eAuthStatus"
 */
public final class eAuthStatusHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Name order must match the integers: AUTH_AUTH at position 0, AUTH_REJ at 1 and
            // AUTH_CHAL at 2.
            _type = ORB.init().create_enum_tc(id(), "eAuthStatus",
                new String[] {
                    "AUTH_AUTH",
                    "AUTH_REJ",
                    "AUTH_CHAL",
                }
            );
        }
        return _type;
    }
    public static void insert (Any a, eAuthStatus that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eAuthStatus extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Security/eAuthStatus:1.0";
    }
    public static eAuthStatus read(InputStream istream) {
        return eAuthStatus.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eAuthStatus value) {
        ostream.write_long(value.value());
    }
}

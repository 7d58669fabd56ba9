/*
 * Encodes eVcatMemStatus for CORBA as a single long and decodes it through from_int(). type()
 * lazily builds the enum TypeCode, insert() pairs it with the encoded value inside an Any, and
 * extract() reads back from the Any's stream.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eVcatMemStatusHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The three names follow codes 0, 1, 2 because the position of an enum TypeCode member
            // is its ordinal.
            _type = ORB.init ().create_enum_tc (eVcatMemStatusHelper.id (),"eVcatMemStatus",new String[] { "VCAT_MEM_IS", "VCAT_MEM_OOG", "VCAT_MEM_IDLE" });
        }
        return _type;
    }

    public static void insert (Any a, eVcatMemStatus that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Encoding into the Any's stream and loading it back with read_value leaves the Any with
        // both the TypeCode and the long.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eVcatMemStatus extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eVcatMemStatus:1.0";
    }


    public static eVcatMemStatus read (InputStream istream)
    {
        return eVcatMemStatus.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eVcatMemStatus value)
    {
        // value() is sent unchanged, so the wire code equals the constant's code, e.g.
        // VCAT_MEM_IDLE goes out as 2.
        ostream.write_long (value.value ());
    }

}

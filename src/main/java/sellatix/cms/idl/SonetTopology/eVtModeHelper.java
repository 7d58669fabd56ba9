/*
 * Marshals eVtMode for CORBA as a single long and decodes it with from_int(). type() lazily
 * creates the enum TypeCode; insert() stores the encoded value with that TypeCode in an Any, and
 * extract() reads it back.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eVtModeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Names follow codes 0, 1, 2, since an enum TypeCode member's position is its ordinal.
            _type = ORB.init ().create_enum_tc (eVtModeHelper.id (),"eVtMode",new String[] { "VT1_MODE", "VT2_MODE", "VT1_VT2_MODE" });
        }
        return _type;
    }

    public static void insert (Any a, eVtMode that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Encoding into the Any's stream and reloading with read_value keeps type and bytes
        // together in the Any.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eVtMode extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eVtMode:1.0";
    }


    public static eVtMode read (InputStream istream)
    {
        return eVtMode.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eVtMode value)
    {
        // A null value throws NullPointerException before anything is written.
        ostream.write_long (value.value ());
    }

}

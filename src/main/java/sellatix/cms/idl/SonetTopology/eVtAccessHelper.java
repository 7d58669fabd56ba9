/*
 * Marshals eVtAccess for CORBA as one long holding value(), turned back into a constant by
 * from_int(). type() builds and caches the enum TypeCode, and insert() and extract() handle Any
 * containers through the same read and write pair.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eVtAccessHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The order of the names must follow codes 0, 1, 2 because enum TypeCode members are
            // numbered by position.
            _type = ORB.init ().create_enum_tc (eVtAccessHelper.id (),"eVtAccess",new String[] { "VT_NO_ACCESS", "VT_ACCESS", "VT_CAPABLE" });
        }
        return _type;
    }

    public static void insert (Any a, eVtAccess that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static eVtAccess extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eVtAccess:1.0";
    }


    public static eVtAccess read (InputStream istream)
    {
        // A code outside 0 to 2 read from the stream surfaces as BAD_PARAM from from_int().
        return eVtAccess.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eVtAccess value)
    {
        ostream.write_long (value.value ());
    }

}

/*
 * Carries ePathType across CORBA streams and Any containers as a single long code. The enum
 * TypeCode is built once and reused for every insert.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ePathTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Index and code must line up: "PATH_TYPE_DROP" at index 2 matches code 2.
            _type = ORB.init ().create_enum_tc (ePathTypeHelper.id (),"ePathType",new String[] { "PATH_TYPE_WORKING", "PATH_TYPE_PROTECT", "PATH_TYPE_DROP" });
        }
        return _type;
    }

    public static void insert (Any a, ePathType that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Copies the freshly written code into the Any using the enum TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static ePathType extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/ePathType:1.0";
    }


    public static ePathType read (InputStream istream)
    {
        // An unknown code such as 3 becomes BAD_PARAM.
        return ePathType.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, ePathType value)
    {
        ostream.write_long (value.value ());
    }

}

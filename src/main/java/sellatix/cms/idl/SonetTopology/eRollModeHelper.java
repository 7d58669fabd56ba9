/*
 * Writes eRollMode to CORBA streams as a long code and reads it back through from_int. insert and
 * extract use the same encoding inside an Any with the cached enum TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRollModeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Names follow code order, so "ROLL_MODE_MANUAL" at index 1 matches code 1.
            _type = ORB.init ().create_enum_tc (eRollModeHelper.id (),"eRollMode",new String[] { "ROLL_MODE_AUTO", "ROLL_MODE_MANUAL" });
        }
        return _type;
    }

    public static void insert (Any a, eRollMode that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Loads the just-written code into the Any under the enum TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eRollMode extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eRollMode:1.0";
    }


    public static eRollMode read (InputStream istream)
    {
        // An unknown code such as 2 ends in BAD_PARAM.
        return eRollMode.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eRollMode value)
    {
        ostream.write_long (value.value ());
    }

}

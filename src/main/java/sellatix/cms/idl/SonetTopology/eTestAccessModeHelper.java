/*
 * Marshals eTestAccessMode as its long code and unmarshals it through from_int. The same encoding
 * backs insert and extract on an Any tagged with the lazily built enum TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eTestAccessModeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Eleven names in code order; index 10 is "TAP_MODE_SPLTB", matching its code.
            _type = ORB.init ().create_enum_tc (eTestAccessModeHelper.id (),"eTestAccessMode",new String[] { "TAP_MODE_NONE", "TAP_MODE_MONE", "TAP_MODE_MONF", "TAP_MODE_MONEF", "TAP_MODE_SPLTE", "TAP_MODE_SPLTF", "TAP_MODE_SPLTEF", "TAP_MODE_LOOPE", "TAP_MODE_LOOPF", "TAP_MODE_SPLTA", "TAP_MODE_SPLTB" });
        }
        return _type;
    }

    public static void insert (Any a, eTestAccessMode that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Puts the code written above into the Any together with the enum TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eTestAccessMode extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eTestAccessMode:1.0";
    }


    public static eTestAccessMode read (InputStream istream)
    {
        // A code of 11 or more, or a negative code, throws BAD_PARAM.
        return eTestAccessMode.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eTestAccessMode value)
    {
        ostream.write_long (value.value ());
    }

}

/*
 * Marshals eVcatMode for CORBA as one long carrying value(), rebuilt on read by from_int(). type()
 * creates the enum TypeCode once and caches it in _type; insert() and extract() wrap the same read
 * and write pair around an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eVcatModeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Name order equals code order 0, 1, 2, since an enum TypeCode member's index is its
            // ordinal.
            _type = ORB.init ().create_enum_tc (eVcatModeHelper.id (),"eVcatMode",new String[] { "VCAT_MODE_MANUAL", "VCAT_MODE_LCAS", "VCAT_MODE_SW_LCAS" });
        }
        return _type;
    }

    public static void insert (Any a, eVcatMode that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static eVcatMode extract (Any a)
    {
        // No TypeCode check is made on the Any; an unknown long in its stream makes from_int()
        // throw BAD_PARAM.
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eVcatMode:1.0";
    }


    public static eVcatMode read (InputStream istream)
    {
        return eVcatMode.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eVcatMode value)
    {
        ostream.write_long (value.value ());
    }

}

/*
 * Marshals eVerifyGuardTimer for CORBA as a single long whose only valid codes are 0 and 1. type()
 * builds the two-member enum TypeCode on first use and keeps it; insert() and extract() run Any
 * handling through read() and write().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eVerifyGuardTimerHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // VGT_0_5_SEC comes first because enum TypeCode members are numbered by position,
            // matching code 0.
            _type = ORB.init ().create_enum_tc (eVerifyGuardTimerHelper.id (),"eVerifyGuardTimer",new String[] { "VGT_0_5_SEC", "VGT_1_SEC" });
        }
        return _type;
    }

    public static void insert (Any a, eVerifyGuardTimer that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The value is encoded into the Any's stream and read back with the TypeCode, so the Any
        // stores both.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eVerifyGuardTimer extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eVerifyGuardTimer:1.0";
    }


    public static eVerifyGuardTimer read (InputStream istream)
    {
        // A long other than 0 or 1 in the stream makes from_int() throw BAD_PARAM rather than
        // return a value.
        return eVerifyGuardTimer.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eVerifyGuardTimer value)
    {
        ostream.write_long (value.value ());
    }

}

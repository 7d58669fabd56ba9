/*
 * Marshals eRecoveryGuardTimer as a long code and unmarshals it through from_int. The enum
 * TypeCode, built once, labels the values inserted into an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRecoveryGuardTimerHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // All fourteen names are in code order, so "RGT_10_SEC" lands at index 13, matching
            // its code.
            _type = ORB.init ().create_enum_tc (eRecoveryGuardTimerHelper.id (),"eRecoveryGuardTimer",new String[] { "RGT_0_SEC", "RGT_0_05_SEC", "RGT_0_1_SEC", "RGT_0_5_SEC", "RGT_1_SEC", "RGT_2_SEC", "RGT_3_SEC", "RGT_4_SEC", "RGT_5_SEC", "RGT_6_SEC", "RGT_7_SEC", "RGT_8_SEC", "RGT_9_SEC", "RGT_10_SEC" });
        }
        return _type;
    }

    public static void insert (Any a, eRecoveryGuardTimer that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Reads the written code back into the Any so it carries both the value and the enum
        // TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eRecoveryGuardTimer extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eRecoveryGuardTimer:1.0";
    }


    public static eRecoveryGuardTimer read (InputStream istream)
    {
        // An incoming code of 14 or more throws BAD_PARAM.
        return eRecoveryGuardTimer.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eRecoveryGuardTimer value)
    {
        ostream.write_long (value.value ());
    }

}

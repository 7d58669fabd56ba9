/*
 * Moves eDetectionGuardTimer values in and out of CORBA streams and Any containers by writing each
 * one as its int code and reading it back through from_int. type() builds the enum TypeCode once
 * and caches it for insert and other callers.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eDetectionGuardTimerHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Names are in code order, so the array index equals the value written; index 4 is
            // "DGT_1_SEC".
            _type = ORB.init ().create_enum_tc (eDetectionGuardTimerHelper.id (),"eDetectionGuardTimer",new String[] { "DGT_0_SEC", "DGT_0_05_SEC", "DGT_0_1_SEC", "DGT_0_5_SEC", "DGT_1_SEC", "DGT_2_SEC", "DGT_3_SEC", "DGT_4_SEC", "DGT_5_SEC" });
        }
        return _type;
    }

    public static void insert (Any a, eDetectionGuardTimer that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Feeds the code just written back into the Any under the enum TypeCode, so the Any now
        // holds the value.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eDetectionGuardTimer extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eDetectionGuardTimer:1.0";
    }


    public static eDetectionGuardTimer read (InputStream istream)
    {
        // A code outside 0..8 on the stream surfaces as BAD_PARAM from from_int.
        return eDetectionGuardTimer.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eDetectionGuardTimer value)
    {
        ostream.write_long (value.value ());
    }

}

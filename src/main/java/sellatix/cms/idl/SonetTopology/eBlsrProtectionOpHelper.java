/*
 * Marshals eBlsrProtectionOp for CORBA. The enum TypeCode is built once and cached, commands
 * travel as a 32-bit IDL long holding their code, and insert and extract move that encoding into
 * and out of an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eBlsrProtectionOpHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            _type = ORB.init ().create_enum_tc (eBlsrProtectionOpHelper.id (),"eBlsrProtectionOp",new String[] { "BLSR_CMD_CLEAR", "BLSR_CMD_LOCK_SPAN", "BLSR_CMD_FORCE_SPAN", "BLSR_CMD_FORCE_RING", "BLSR_CMD_MANUAL_SPAN", "BLSR_CMD_MANUAL_RING", "BLSR_CMD_EXERCISE_SPAN", "BLSR_CMD_EXERCISE_RING", "BLSR_CMD_APS_CLEAR" });
        }
        return _type;
    }

    public static void insert (Any a, eBlsrProtectionOp that)
    {
        // The command is written to a stream taken from the Any, then read back into the Any under
        // this TypeCode, so the Any holds type and value together.
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static eBlsrProtectionOp extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eBlsrProtectionOp:1.0";
    }


    public static eBlsrProtectionOp read (InputStream istream)
    {
        // A received code below 0 or above 8 throws BAD_PARAM from from_int.
        return eBlsrProtectionOp.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eBlsrProtectionOp value)
    {
        ostream.write_long (value.value ());
    }

}

/*
 * Carries eRollOperation across CORBA streams and Any containers as a long code, decoding it with
 * from_int. The enum TypeCode is created on first use and cached.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRollOperationHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Index must equal code; "ROLL_OP_FORCE_VALID_SIGNAL" sits at index 2.
            _type = ORB.init ().create_enum_tc (eRollOperationHelper.id (),"eRollOperation",new String[] { "ROLL_OP_COMPLETE", "ROLL_OP_CANCEL", "ROLL_OP_FORCE_VALID_SIGNAL" });
        }
        return _type;
    }

    public static void insert (Any a, eRollOperation that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Copies the encoded code into the Any with its enum TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eRollOperation extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eRollOperation:1.0";
    }


    public static eRollOperation read (InputStream istream)
    {
        // Reading any code outside 0..2 throws BAD_PARAM.
        return eRollOperation.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eRollOperation value)
    {
        ostream.write_long (value.value ());
    }

}

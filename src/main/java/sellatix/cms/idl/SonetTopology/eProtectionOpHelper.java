/*
 * Encodes eProtectionOp as its long code on CORBA streams and decodes it through from_int. insert
 * and extract use the same encoding inside an Any tagged with a lazily built enum TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eProtectionOpHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The name list must stay in code order, since index equals the code on the wire;
            // "APS_CLEAR" is index 8.
            _type = ORB.init ().create_enum_tc (eProtectionOpHelper.id (),"eProtectionOp",new String[] { "CLEAR", "LOCKOUT_OF_PROTECTION", "LOCKOUT_OF_WORKING", "FORCE_SWITCH_TO_WORKING", "FORCE_SWITCH_TO_PROTECT", "MANUAL_SWITCH_TO_WORKING", "MANUAL_SWITCH_TO_PROTECT", "EXERCISE", "APS_CLEAR" });
        }
        return _type;
    }

    public static void insert (Any a, eProtectionOp that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Pushes the code written above back into the Any under the enum TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eProtectionOp extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eProtectionOp:1.0";
    }


    public static eProtectionOp read (InputStream istream)
    {
        // A code outside 0..8 read from the stream throws BAD_PARAM.
        return eProtectionOp.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eProtectionOp value)
    {
        ostream.write_long (value.value ());
    }

}

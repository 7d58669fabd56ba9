/*
 * Sends eRollFinish over CORBA as its long code and rebuilds it with from_int on receipt. A cached
 * enum TypeCode tags the values placed in an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eRollFinishHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Name position equals code, so "ROLL_CANCELLED" at index 2 matches code 2.
            _type = ORB.init ().create_enum_tc (eRollFinishHelper.id (),"eRollFinish",new String[] { "ROLL_PENDING", "ROLL_COMPLETED", "ROLL_CANCELLED" });
        }
        return _type;
    }

    public static void insert (Any a, eRollFinish that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Moves the written code into the Any together with the enum TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eRollFinish extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eRollFinish:1.0";
    }


    public static eRollFinish read (InputStream istream)
    {
        // Codes other than 0..2 on the stream throw BAD_PARAM.
        return eRollFinish.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eRollFinish value)
    {
        ostream.write_long (value.value ());
    }

}

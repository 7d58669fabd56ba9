/*
 * Marshals eBlsrChannelState for CORBA. type builds and caches the enum TypeCode, write and read
 * carry the state as a 32-bit IDL long holding its code, and insert and extract put that same
 * encoding into and out of an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eBlsrChannelStateHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        // Lazy and unsynchronized, built once from the ORB.init() singleton; the member names must
        // stay in code order 0 to 4.
        if (_type == null) {
            _type = ORB.init ().create_enum_tc (eBlsrChannelStateHelper.id (),"eBlsrChannelState",new String[] { "BLSR_CHANNEL_UNKNOWN", "BLSR_CHANNEL_IDLE", "BLSR_CHANNEL_BRIDGED", "BLSR_CHANNEL_SWITCHED", "BLSR_CHANNEL_BRIDGED_SWITCHED" });
        }
        return _type;
    }

    public static void insert (Any a, eBlsrChannelState that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static eBlsrChannelState extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eBlsrChannelState:1.0";
    }


    public static eBlsrChannelState read (InputStream istream)
    {
        // A code outside 0 to 4 on the stream makes from_int throw BAD_PARAM.
        return eBlsrChannelState.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eBlsrChannelState value)
    {
        ostream.write_long (value.value ());
    }

}

/*
 * Writes eOwireSubChannel to CORBA streams as its int code and rebuilds it with from_int when
 * reading. insert and extract wrap the same encoding in an Any tagged with the lazily created enum
 * TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eOwireSubChannelHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The name order must follow codes 0..2, so "OW_SUBCHAN_F1" sits at index 2.
            _type = ORB.init ().create_enum_tc (eOwireSubChannelHelper.id (),"eOwireSubChannel",new String[] { "OW_SUBCHAN_E1", "OW_SUBCHAN_E2", "OW_SUBCHAN_F1" });
        }
        return _type;
    }

    public static void insert (Any a, eOwireSubChannel that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Loads the written code into the Any so its value and TypeCode agree.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eOwireSubChannel extract (Any a)
    {
        // Reads the Any's stored code, so an Any holding an unknown code ends in BAD_PARAM.
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eOwireSubChannel:1.0";
    }


    public static eOwireSubChannel read (InputStream istream)
    {
        return eOwireSubChannel.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eOwireSubChannel value)
    {
        ostream.write_long (value.value ());
    }

}

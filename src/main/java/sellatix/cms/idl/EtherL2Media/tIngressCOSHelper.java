/*
 * Maps tIngressCOS, an alias of IDL unsigned short, to a Java short for streams and Any values.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class tIngressCOSHelper
{
    private static TypeCode _type = null;
    public static void insert( Any a, short that )
    {
        // The Any gets the primitive unsigned short TypeCode here, not the tIngressCOS alias from
        // type().
        a.insert_ushort( that );
    }

    public static short extract( Any a )
    {
        return a.extract_ushort();
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Alias code created lazily on the first call.
            _type = ORB.init().create_alias_tc(id(), "tIngressCOS", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_ushort ) ));
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:EtherL2Media/tIngressCOS:1.0";
    }

    public static short read( org.omg.CORBA.portable.InputStream _in )
    {
        // Wire values over 32767 turn into negative Java shorts; for example, 50000 reads as
        // -15536.
        return _in.read_ushort();
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, short s )
    {
        _out.write_ushort( s );
    }

}

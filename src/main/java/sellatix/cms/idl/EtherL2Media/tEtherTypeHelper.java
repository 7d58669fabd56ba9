/*
 * Maps tEtherType, an alias of IDL unsigned short, to a Java short for streams and Any values.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class tEtherTypeHelper
{
    private static TypeCode _type = null;
    public static void insert( Any a, short that )
    {
        // insert_ushort tags the Any with the primitive unsigned short TypeCode, not the
        // tEtherType alias that type() returns.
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
            // Built once on first use.
            _type = ORB.init().create_alias_tc(id(), "tEtherType", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_ushort ) ));
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:EtherL2Media/tEtherType:1.0";
    }

    public static short read( org.omg.CORBA.portable.InputStream _in )
    {
        // Values above 32767 arrive as negative shorts; for example, 40000 on the wire reads as
        // -25536.
        return _in.read_ushort();
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, short s )
    {
        _out.write_ushort( s );
    }

}

/*
 * Maps tProfileIndex, an alias of IDL unsigned short, to a Java short for streams and Any values.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class tProfileIndexHelper
{
    private static TypeCode _type = null;
    public static void insert( Any a, short that )
    {
        // Tags the Any with the primitive unsigned short code rather than the tProfileIndex alias.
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
            // Created on the first call and cached in _type.
            _type = ORB.init().create_alias_tc(id(), "tProfileIndex", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_ushort ) ));
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:EtherL2Media/tProfileIndex:1.0";
    }

    public static short read( org.omg.CORBA.portable.InputStream _in )
    {
        // Indexes above 32767 come back negative; for example, 33000 reads as -32536.
        return _in.read_ushort();
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, short s )
    {
        _out.write_ushort( s );
    }

}

/*
 * Handles tCircuitName, an alias of a string bounded to 48 characters, which maps to a plain Java
 * String both on a stream and inside an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class tCircuitNameHelper
{
    /**
     * Alias TypeCode, built on first use.
     */
    private static TypeCode _type = null;
    public static void insert( Any a, String that )
    {
        // The string goes through a scratch stream, so the Any carries the tCircuitName alias
        // TypeCode rather than a plain string code.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type( type() );
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static String extract( Any a )
    {
        return read( a.create_input_stream() );
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // The alias wraps a string TypeCode with a bound of 48.
            _type = ORB.init().create_alias_tc(id(), "tCircuitName", ORB.init().create_string_tc(48));
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:EtherL2Media/tCircuitName:1.0";
    }

    public static String read( org.omg.CORBA.portable.InputStream _in )
    {
        return _in.read_string();
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, String s )
    {
        _out.write_string( s );
    }

}

/*
 * Moves tProfileName values, plain Java strings, through CORBA streams and Any values, and defines
 * the alias type code over a bounded string. insert and extract go through write and read, and
 * insert tags the Any with type().
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class tProfileNameHelper {
    
    private static TypeCode _type = null;
    
    public static void insert(Any any, java.lang.String s) 
    { 
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s); 
        // Writing to a scratch stream and reading it back stores the encoded string in the Any
        // under the alias type code.
        any.read_value(out.create_input_stream(), type());
    }
    
    public static java.lang.String extract(Any any) 
    {
        return read(any.create_input_stream());
    }
    
    public static TypeCode type() {
        if (_type == null) {
            // The alias wraps a string type code with bound 64 and is cached in _type after the
            // first call.
            _type = ORB.init().create_alias_tc(id(), "tProfileName", ORB.init().create_string_tc(64));
        }
        
        return _type;
    }
    
    public static java.lang.String id() {
        return "IDL:Equipment/tProfileName:1.0";
    }
    
    public static java.lang.String read(org.omg.CORBA.portable.InputStream in) 
    { 
        return in.read_string();
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, java.lang.String s) { out.write_string(s); }
    
}

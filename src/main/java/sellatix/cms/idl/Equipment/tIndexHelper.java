/*
 * Handles the tIndex alias, a Java int moved with the unsigned-long calls on Any and on the
 * streams, and builds its alias type code. Bits pass through unchanged, so values above
 * Integer.MAX_VALUE appear negative in Java.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class tIndexHelper {
    
    private static TypeCode _type = null;
    
    public static void insert(Any any, int s) 
    { 
        any.insert_ulong(s); 
    }
    public static int extract(Any any) 
    {
        return any.extract_ulong();
    }
    
    public static TypeCode type() {
        if (_type == null) {
            // Built on the first call and cached in _type; the base primitive is picked by TCKind
            // value 5.
            _type = ORB.init().create_alias_tc(id(), "tIndex", ORB.init().get_primitive_tc(TCKind.from_int(5)));
        }
        
        return _type;
    }
    
    public static java.lang.String id() {
        return "IDL:Equipment/tIndex:1.0";
    }
    
    public static int read(org.omg.CORBA.portable.InputStream in) 
    { 
        return in.read_ulong();
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, int s) { out.write_ulong(s); }
    
}

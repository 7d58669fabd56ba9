/*
 * Gives tSlotId, held in a Java short, unsigned-short marshaling through Any and the streams along
 * with its alias type code. A slot value of 40000 on the wire reads back as -25536 in Java.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class tSlotIdHelper {
    
    private static TypeCode _type = null;
    
    public static void insert(Any any, short s) 
    { 
        any.insert_ushort(s); 
    }
    public static short extract(Any any) 
    {
        return any.extract_ushort();
    }
    
    public static TypeCode type() {
        if (_type == null) {
            // Built lazily and cached; the base primitive comes from TCKind value 4.
            _type = ORB.init().create_alias_tc(id(), "tSlotId", ORB.init().get_primitive_tc(TCKind.from_int(4)));
        }
        
        return _type;
    }
    
    public static java.lang.String id() {
        return "IDL:Equipment/tSlotId:1.0";
    }
    
    public static short read(org.omg.CORBA.portable.InputStream in) 
    { 
        return in.read_ushort();
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, short s) { out.write_ushort(s); }
    
}

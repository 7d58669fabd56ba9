/*
 * Marshals the member-less xWrongEquipmentType exception, builds its exception type code and moves
 * it in and out of Any values. On the wire the exception is just its repository id: write emits it
 * and read checks it. insert and extract route through the same write and read.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class xWrongEquipmentTypeHelper {
    
    private static TypeCode _type = null;
    
    public static TypeCode type() {
        if (_type == null) {
            // An empty member array matches the exception having no fields, and the type code is
            // cached after its first build.
            _type = ORB.init().create_exception_tc(id(), "xWrongEquipmentType",
                                                   new StructMember[0]);
        }
        
        return _type;
    }
    
    public static void insert(Any any, sellatix.cms.idl.Equipment.xWrongEquipmentType s) { 
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        // Encoding into a scratch stream and reading it back leaves the Any holding the marshaled
        // id under the exception type code.
        any.read_value(out.create_input_stream(), type());
    }
    
    public static sellatix.cms.idl.Equipment.xWrongEquipmentType extract(Any any) { return read(any.create_input_stream());
    }
    
    public static java.lang.String id() {
        return "IDL:Equipment/xWrongEquipmentType:1.0";
    }
    
    public static sellatix.cms.idl.Equipment.xWrongEquipmentType read(org.omg.CORBA.portable.InputStream in) { 
        sellatix.cms.idl.Equipment.xWrongEquipmentType _ex = new sellatix.cms.idl.Equipment.xWrongEquipmentType();
        String _id = in.read_string();
        // A mismatched id fails with MARSHAL; on a match, a fresh no-argument instance is
        // returned, so any reason text from the sender is not carried over.
        if(!_id.equals(id()))
            throw new org.omg.CORBA.MARSHAL("wrong id");
        return _ex;
    }
    
    /**
     * Only the repository id is written, because the exception has no members to marshal.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.Equipment.xWrongEquipmentType s) { out.write_string(id()); }
    
}

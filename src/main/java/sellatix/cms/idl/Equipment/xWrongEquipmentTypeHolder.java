/*
 * Streamable holder that lets an xWrongEquipmentType travel as an out or inout value, delegating
 * its type code, reading and writing to xWrongEquipmentTypeHelper.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;

public final class xWrongEquipmentTypeHolder implements org.omg.CORBA.portable.Streamable {
    
    /**
     * Null after the no-argument constructor until set directly or filled by _read.
     */
    public sellatix.cms.idl.Equipment.xWrongEquipmentType value;
    
    public xWrongEquipmentTypeHolder() {
        
    }
    
    public xWrongEquipmentTypeHolder(sellatix.cms.idl.Equipment.xWrongEquipmentType val) {
        value = val;
    }
    
    public TypeCode _type() {
        return xWrongEquipmentTypeHelper.type();
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = xWrongEquipmentTypeHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        xWrongEquipmentTypeHelper.write(out, value);
    }
    
}

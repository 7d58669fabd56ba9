/*
 * User exception with no fields; its one-argument form uses the reason alone as the message,
 * without the repository id.
 */
package sellatix.cms.idl.Equipment;

public final class xWrongEquipmentType extends org.omg.CORBA.UserException {
    
    public xWrongEquipmentType() {
        super(xWrongEquipmentTypeHelper.id());
    }
    
    public xWrongEquipmentType(java.lang.String _reason) {
        super(_reason);
    }
}

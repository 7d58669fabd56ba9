/*
 * CORBA user exception that carries caller text in its message field, while the exception's own
 * message is the repository id from xNotSupportedOnEquipmentHelper, with the reason appended when
 * one is given.
 */
package sellatix.cms.idl.Equipment;

public final class xNotSupportedOnEquipment extends org.omg.CORBA.UserException {
    
    public xNotSupportedOnEquipment() {
        super(xNotSupportedOnEquipmentHelper.id());
    }
    
    /**
     * Starts empty, so the no-argument form leaves it as "".
     */
    public String message = "";
    
    public xNotSupportedOnEquipment(java.lang.String _reason,String _message) {
        super(xNotSupportedOnEquipmentHelper.id() + "" + _reason);
        message = _message;
    }
    
    public xNotSupportedOnEquipment(String _message) {
        super(xNotSupportedOnEquipmentHelper.id());
        message = _message;
    }
}

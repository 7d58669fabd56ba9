/*
 * Exception with two constructors, one for a CORBA UserException and one for a message, both going
 * straight to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the equipment does not exist (from IDL xNoSuchEquipment).
 */
public class NoSuchEquipment extends CTCUserException {
    public NoSuchEquipment(UserException ue) {
        super(ue);
    }

    public NoSuchEquipment(String message) {
        super(message);
    }
}

/*
 * Made either from the node's CORBA UserException or from a message string, and both go unchanged
 * to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the port type is wrong for the request (from IDL xWrongEquipmentType).
 */
public class WrongPortType extends CTCUserException {
    public WrongPortType(UserException ue) {
        super(ue);
    }

    public WrongPortType(String message) {
        super(message);
    }
}

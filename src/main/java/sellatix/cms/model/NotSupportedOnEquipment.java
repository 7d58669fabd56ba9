/*
 * Model-level error for a request the equipment does not support. It is built either by wrapping
 * the node's CORBA user exception or from a text message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: not supported on equipment (from IDL xNotSupportedOnEquipment).
 */
public class NotSupportedOnEquipment extends CTCUserException {
    public NotSupportedOnEquipment(UserException ue) {
        super(ue);
    }

    public NotSupportedOnEquipment(String message) {
        super(message);
    }
}

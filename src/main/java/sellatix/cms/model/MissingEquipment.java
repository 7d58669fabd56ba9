/*
 * Wraps the node's missing-equipment error, passing the IDL exception to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: missing equipment (from IDL xMissingEquipment).
 */
public class MissingEquipment extends CTCUserException {
    public MissingEquipment(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNotSupportedOnEquipment: not supported on equipment.
 */
public class NotSupportedOnEquipment extends CTCUserException {
    public NotSupportedOnEquipment(UserException ue) {
        super(ue);
    }

    public NotSupportedOnEquipment(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchEquipment: no such equipment.
 */
public class NoSuchEquipment extends CTCUserException {
    public NoSuchEquipment(UserException ue) {
        super(ue);
    }

    public NoSuchEquipment(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMissingEquipment: missing equipment.
 */
public class MissingEquipment extends CTCUserException {
    public MissingEquipment(UserException ue) {
        super(ue);
    }
}

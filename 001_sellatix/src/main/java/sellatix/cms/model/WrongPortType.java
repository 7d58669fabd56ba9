package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWrongEquipmentType: wrong port type.
 */
public class WrongPortType extends CTCUserException {
    public WrongPortType(UserException ue) {
        super(ue);
    }

    public WrongPortType(String message) {
        super(message);
    }
}

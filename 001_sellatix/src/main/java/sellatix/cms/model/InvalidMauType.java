package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidMauType: invalid mau type.
 */
public class InvalidMauType extends CTCUserException {
    public InvalidMauType(UserException ue) {
        super(ue);
    }
}

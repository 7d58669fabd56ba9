package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidMask: invalid mask.
 */
public class InvalidMask extends CTCUserException {
    public InvalidMask(UserException ue) {
        super(ue);
    }
}

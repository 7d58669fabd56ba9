package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidCardMode: invalid card mode.
 */
public class InvalidCardMode extends CTCUserException {
    public InvalidCardMode(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xForceToPrimaryNotAllowed: force to primary not allowed.
 */
public class ForceToPrimaryNotAllowed extends CTCUserException {
    public ForceToPrimaryNotAllowed(UserException ue) {
        super(ue);
    }
}

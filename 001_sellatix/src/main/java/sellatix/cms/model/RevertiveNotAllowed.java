package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xRevertiveNotAllowed: revertive not allowed.
 */
public class RevertiveNotAllowed extends CTCUserException {
    public RevertiveNotAllowed(UserException ue) {
        super(ue);
    }
}

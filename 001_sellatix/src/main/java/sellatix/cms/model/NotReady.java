package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNotReady: not ready.
 */
public class NotReady extends CTCUserException {
    public NotReady(UserException ue) {
        super(ue);
    }
}

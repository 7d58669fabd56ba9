package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchRouter: no such router.
 */
public class NoSuchRouter extends CTCUserException {
    public NoSuchRouter(UserException ue) {
        super(ue);
    }

    public NoSuchRouter(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSessionNotFound: session not found.
 */
public class SessionNotFound extends CTCUserException {
    public SessionNotFound(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBadReference: bad reference.
 */
public class BadReference extends CTCUserException {
    public BadReference(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xObjectNotFound: obj not found.
 */
public class ObjNotFound extends CTCUserException {
    public ObjNotFound(UserException ue) {
        super(ue);
    }

    public ObjNotFound(String message) {
        super(message);
    }
}

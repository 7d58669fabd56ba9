package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidParms: invalid parms.
 */
public class InvalidParms extends CTCUserException {
    public InvalidParms(UserException ue) {
        super(ue);
    }

    public InvalidParms(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: force to primary not allowed (from IDL xForceToPrimaryNotAllowed).
 */
public class ForceToPrimaryNotAllowed extends CTCUserException {
    public ForceToPrimaryNotAllowed(UserException ue) {
        super(ue);
    }
}

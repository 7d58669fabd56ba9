/*
 * Checked exception wrapping the node's error that revertive behaviour is not allowed.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: revertive not allowed (from IDL xRevertiveNotAllowed).
 */
public class RevertiveNotAllowed extends CTCUserException {
    public RevertiveNotAllowed(UserException ue) {
        super(ue);
    }
}

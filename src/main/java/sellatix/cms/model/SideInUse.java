/*
 * Checked exception wrapping the node's side-in-use error.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: side in use (from IDL xSideInUse).
 */
public class SideInUse extends CTCUserException {
    public SideInUse(UserException ue) {
        super(ue);
    }
}

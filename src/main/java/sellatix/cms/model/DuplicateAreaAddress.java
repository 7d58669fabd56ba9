/*
 * Its constructor gives the node's CORBA UserException to CTCUserException; there is no other
 * state.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the area address already exists (from IDL xDuplicateAreaAddress).
 */
public class DuplicateAreaAddress extends CTCUserException {
    public DuplicateAreaAddress(UserException ue) {
        super(ue);
    }
}

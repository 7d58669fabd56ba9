/*
 * Carries the node's CORBA UserException, handed by its constructor to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the mat already exists (from IDL xDuplicateMAT).
 */
public class DuplicateMAT extends CTCUserException {
    public DuplicateMAT(UserException ue) {
        super(ue);
    }
}

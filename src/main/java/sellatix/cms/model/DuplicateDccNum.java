/*
 * Wraps the node's CORBA UserException by passing it to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the dcc num already exists (from IDL xDuplicateDcc).
 */
public class DuplicateDccNum extends CTCUserException {
    public DuplicateDccNum(UserException ue) {
        super(ue);
    }
}

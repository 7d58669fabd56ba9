/*
 * Its constructor passes the node's CORBA UserException to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the ring id already exists (from IDL xDuplicateRingId).
 */
public class DuplicateRingId extends CTCUserException {
    public DuplicateRingId(UserException ue) {
        super(ue);
    }
}

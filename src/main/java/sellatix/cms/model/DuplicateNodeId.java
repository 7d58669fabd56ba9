/*
 * Passes the node's CORBA UserException up to CTCUserException; adds no fields.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node id already exists (from IDL xDuplicateNodeId).
 */
public class DuplicateNodeId extends CTCUserException {
    public DuplicateNodeId(UserException ue) {
        super(ue);
    }
}

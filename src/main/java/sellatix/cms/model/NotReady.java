/*
 * Wraps the node's CORBA user exception into a model-level error for a node that is not ready.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: not ready (from IDL xNotReady).
 */
public class NotReady extends CTCUserException {
    public NotReady(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps a CORBA user exception from the node, so callers get a model-level error for this mode
 * mismatch.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: not att54016 mode (from IDL xNotATT54016Mode).
 */
public class NotATT54016Mode extends CTCUserException {
    public NotATT54016Mode(UserException ue) {
        super(ue);
    }
}

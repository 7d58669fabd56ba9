/*
 * Gives a distinct CTCUserException subtype that wraps a CORBA UserException, so callers can catch
 * it separately.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: internal comm error (from IDL xInternalCommError).
 */
public class InternalCommError extends CTCUserException {
    public InternalCommError(UserException ue) {
        super(ue);
    }
}

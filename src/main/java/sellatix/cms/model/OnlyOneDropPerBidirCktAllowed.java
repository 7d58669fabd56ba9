/*
 * Wraps the node's UserException in a CTCUserException, so callers can catch this refusal by type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: only one drop per bidir ckt allowed (from IDL
 * xOnlyOneDropPerBidirCktAllowed).
 */
public class OnlyOneDropPerBidirCktAllowed extends CTCUserException {
    public OnlyOneDropPerBidirCktAllowed(UserException ue) {
        super(ue);
    }
}

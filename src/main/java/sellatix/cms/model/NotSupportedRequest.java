/*
 * Wraps the node's CORBA user exception into a model-level error for a request type the node
 * rejects.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: not supported request (from IDL xNotSupportedRequest).
 */
public class NotSupportedRequest extends CTCUserException {
    public NotSupportedRequest(UserException ue) {
        super(ue);
    }
}

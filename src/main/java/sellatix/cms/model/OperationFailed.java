/*
 * Wraps the node's UserException for a failed operation as a CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: operation failed (from IDL xOperationFailed).
 */
public class OperationFailed extends CTCUserException {
    public OperationFailed(UserException ue) {
        super(ue);
    }
}

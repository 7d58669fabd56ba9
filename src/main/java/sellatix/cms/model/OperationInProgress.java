/*
 * Reports that an operation is already under way, built either from the node's UserException or
 * from a plain message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: operation in progress (from IDL xOperationInProgress).
 */
public class OperationInProgress extends CTCUserException {
    public OperationInProgress(UserException ue) {
        super(ue);
    }

    public OperationInProgress(String message) {
        super(message);
    }
}

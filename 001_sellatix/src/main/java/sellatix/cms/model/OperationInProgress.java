package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xOperationInProgress: operation in progress.
 */
public class OperationInProgress extends CTCUserException {
    public OperationInProgress(UserException ue) {
        super(ue);
    }

    public OperationInProgress(String message) {
        super(message);
    }
}

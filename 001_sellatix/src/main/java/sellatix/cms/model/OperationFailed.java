package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xOperationFailed: operation failed.
 */
public class OperationFailed extends CTCUserException {
    public OperationFailed(UserException ue) {
        super(ue);
    }
}

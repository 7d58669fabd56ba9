package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidProtectionOp: invalid protection op.
 */
public class InvalidProtectionOp extends CTCUserException {
    public InvalidProtectionOp(UserException ue) {
        super(ue);
    }

    public InvalidProtectionOp(String message) {
        super(message);
    }
}

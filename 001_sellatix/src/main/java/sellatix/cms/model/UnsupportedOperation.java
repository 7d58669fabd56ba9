package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInternalCommError, xNotSupportedOnEquipment, xOperationNotSupported, xUnsupportedOperation: unsupported operation.
 */
public class UnsupportedOperation extends CTCUserException {
    public UnsupportedOperation(UserException ue) {
        super(ue);
    }

    public UnsupportedOperation(String message) {
        super(message);
    }
}

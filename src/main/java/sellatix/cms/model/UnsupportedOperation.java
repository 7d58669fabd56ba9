/*
 * Covers several node exceptions under one type; the message constructor lets code raise it
 * without a node exception to wrap.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: unsupported operation (from IDL xInternalCommError,
 * xNotSupportedOnEquipment, xOperationNotSupported, xUnsupportedOperation).
 */
public class UnsupportedOperation extends CTCUserException {
    public UnsupportedOperation(UserException ue) {
        super(ue);
    }

    public UnsupportedOperation(String message) {
        super(message);
    }
}

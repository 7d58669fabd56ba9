/*
 * Signals a rejected protection operation as a CTCUserException, built either around a caught
 * CORBA UserException or from a plain message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the protection op is invalid (from IDL xInvalidProtectionOp).
 */
public class InvalidProtectionOp extends CTCUserException {
    public InvalidProtectionOp(UserException ue) {
        super(ue);
    }

    public InvalidProtectionOp(String message) {
        super(message);
    }
}

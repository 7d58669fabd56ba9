/*
 * Signals a rejected path as a CTCUserException, built either around a caught CORBA UserException,
 * which may be several IDL errors, or from a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the path is invalid (from IDL xInvalidPath, xProvisionError).
 */
public class InvalidPath extends CTCUserException {
    public InvalidPath(UserException ue) {
        super(ue);
    }

    public InvalidPath(String message) {
        super(message);
    }
}

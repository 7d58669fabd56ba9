/*
 * Exception that can be built from a CORBA UserException or from a plain message, each passed
 * unchanged to the matching CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the connection does not exist (from IDL xNoSuchConnection).
 */
public class NoSuchConnection extends CTCUserException {
    public NoSuchConnection(UserException ue) {
        super(ue);
    }

    public NoSuchConnection(String message) {
        super(message);
    }
}

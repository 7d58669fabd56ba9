/*
 * Built either from the node's CORBA UserException or from a message alone; either one goes
 * unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: connection type error (from IDL xConnectionTypeError).
 */
public class ConnectionTypeError extends CTCUserException {
    public ConnectionTypeError(UserException ue) {
        super(ue);
    }

    public ConnectionTypeError(String message) {
        super(message);
    }
}

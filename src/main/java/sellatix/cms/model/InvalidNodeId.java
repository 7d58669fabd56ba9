/*
 * Signals a rejected node id as a CTCUserException, built either around a caught CORBA
 * UserException or from a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node id is invalid (from IDL xInvalidNodeId).
 */
public class InvalidNodeId extends CTCUserException {
    public InvalidNodeId(UserException ue) {
        super(ue);
    }

    public InvalidNodeId(String message) {
        super(message);
    }
}

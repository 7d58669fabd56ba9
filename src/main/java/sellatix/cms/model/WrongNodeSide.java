/*
 * Exception made either from the node's CORBA UserException or from a message string, both passed
 * to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node side is wrong for the request (from IDL xWrongNodeSide).
 */
public class WrongNodeSide extends CTCUserException {
    public WrongNodeSide(UserException ue) {
        super(ue);
    }

    public WrongNodeSide(String message) {
        super(message);
    }
}

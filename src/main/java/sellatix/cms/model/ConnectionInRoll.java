/*
 * The only constructor forwards the node's CORBA UserException to CTCUserException; it adds no
 * fields.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: connection in roll (from IDL xConnectionInRoll).
 */
public class ConnectionInRoll extends CTCUserException {
    public ConnectionInRoll(UserException ue) {
        super(ue);
    }
}

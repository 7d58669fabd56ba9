/*
 * Wraps the node's CORBA UserException by passing it unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: dcc not connected (from IDL xDccNotConnected).
 */
public class DccNotConnected extends CTCUserException {
    public DccNotConnected(UserException ue) {
        super(ue);
    }
}

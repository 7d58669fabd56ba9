/*
 * Adds no fields; its one constructor passes the node's CORBA UserException to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: connection in test access (from IDL xConnectionInTestAccess).
 */
public class ConnectionInTestAccess extends CTCUserException {
    public ConnectionInTestAccess(UserException ue) {
        super(ue);
    }
}

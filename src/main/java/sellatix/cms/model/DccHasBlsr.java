/*
 * Adds no state; it passes the node's CORBA UserException on to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: dcc has blsr (from IDL xdccHasBlsr).
 */
public class DccHasBlsr extends CTCUserException {
    public DccHasBlsr(UserException ue) {
        super(ue);
    }
}

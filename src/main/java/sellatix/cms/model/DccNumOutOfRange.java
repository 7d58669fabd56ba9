/*
 * Carries only the node's CORBA UserException, which its constructor gives to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: dcc num out of range (from IDL xDccNumOutOfRange).
 */
public class DccNumOutOfRange extends CTCUserException {
    public DccNumOutOfRange(UserException ue) {
        super(ue);
    }
}

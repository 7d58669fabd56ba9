/*
 * Its one constructor passes the node's CORBA exception on to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: unsupported card oper mode (from IDL xUnsupportedOperMode).
 */
public class UnsupportedCardOperMode extends CTCUserException {
    public UnsupportedCardOperMode(UserException ue) {
        super(ue);
    }
}

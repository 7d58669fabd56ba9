/*
 * Wraps the CORBA UserException a node call raised, passing it straight to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the number of paths is wrong for the request (from IDL xWrongNumberOfPaths).
 */
public class WrongNumberOfPaths extends CTCUserException {
    public WrongNumberOfPaths(UserException ue) {
        super(ue);
    }
}

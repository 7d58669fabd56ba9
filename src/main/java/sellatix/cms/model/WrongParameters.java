/*
 * Built from the node's CORBA UserException, which it passes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the parameters is wrong for the request (from IDL xWrongParameters).
 */
public class WrongParameters extends CTCUserException {
    public WrongParameters(UserException ue) {
        super(ue);
    }
}

/*
 * Exception that wraps a CORBA UserException by passing it to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the adv does not exist (from IDL xNoSuchAdv).
 */
public class NoSuchAdv extends CTCUserException {
    public NoSuchAdv(UserException ue) {
        super(ue);
    }
}

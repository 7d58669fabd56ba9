/*
 * Exception type that takes a CORBA UserException and gives it, unchanged, to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the area address does not exist (from IDL xNoSuchAreaAddress).
 */
public class NoSuchAreaAddress extends CTCUserException {
    public NoSuchAreaAddress(UserException ue) {
        super(ue);
    }
}

/*
 * Exception that takes a CORBA UserException and passes it unchanged to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the virtual link does not exist (from IDL xNoSuchVirtualLink).
 */
public class NoSuchVirtualLink extends CTCUserException {
    public NoSuchVirtualLink(UserException ue) {
        super(ue);
    }
}

/*
 * Exception that takes a CORBA UserException and passes it, as it is, to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the parameter does not exist (from IDL xNoSuchParameter).
 */
public class NoSuchParameter extends CTCUserException {
    public NoSuchParameter(UserException ue) {
        super(ue);
    }
}

/*
 * Exception that wraps a CORBA UserException by handing it to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the mat entry does not exist (from IDL xNoSuchMatEntry).
 */
public class NoSuchMatEntry extends CTCUserException {
    public NoSuchMatEntry(UserException ue) {
        super(ue);
    }
}

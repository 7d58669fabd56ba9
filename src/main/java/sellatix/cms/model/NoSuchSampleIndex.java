/*
 * Exception that takes a CORBA UserException and gives it, unchanged, to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the sample index does not exist (from IDL xNoSuchSampleIndex).
 */
public class NoSuchSampleIndex extends CTCUserException {
    public NoSuchSampleIndex(UserException ue) {
        super(ue);
    }
}

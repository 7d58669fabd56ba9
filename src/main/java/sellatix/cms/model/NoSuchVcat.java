/*
 * Exception whose only constructor passes a CORBA UserException to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the vcat does not exist (from IDL xNoSuchVcat).
 */
public class NoSuchVcat extends CTCUserException {
    public NoSuchVcat(UserException ue) {
        super(ue);
    }
}

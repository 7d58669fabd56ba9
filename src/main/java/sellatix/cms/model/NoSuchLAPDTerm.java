/*
 * Exception whose only constructor passes a CORBA UserException to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the lapd term does not exist (from IDL xNoSuchLapdTerm).
 */
public class NoSuchLAPDTerm extends CTCUserException {
    public NoSuchLAPDTerm(UserException ue) {
        super(ue);
    }
}

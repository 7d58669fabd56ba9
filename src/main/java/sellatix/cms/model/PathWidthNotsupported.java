/*
 * Turns the CORBA UserException for this case into a distinct CTCUserException subtype that
 * callers can catch.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: path width notsupported (from IDL xPathWidthNotsupported).
 */
public class PathWidthNotsupported extends CTCUserException {
    public PathWidthNotsupported(UserException ue) {
        super(ue);
    }
}

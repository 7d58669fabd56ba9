/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected mask.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the mask is invalid (from IDL xInvalidMask).
 */
public class InvalidMask extends CTCUserException {
    public InvalidMask(UserException ue) {
        super(ue);
    }
}

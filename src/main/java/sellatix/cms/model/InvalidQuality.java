/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected
 * quality.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the quality is invalid (from IDL xInvalidQuality).
 */
public class InvalidQuality extends CTCUserException {
    public InvalidQuality(UserException ue) {
        super(ue);
    }
}

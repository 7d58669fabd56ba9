/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected MAU
 * type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the mau type is invalid (from IDL xInvalidMauType).
 */
public class InvalidMauType extends CTCUserException {
    public InvalidMauType(UserException ue) {
        super(ue);
    }
}

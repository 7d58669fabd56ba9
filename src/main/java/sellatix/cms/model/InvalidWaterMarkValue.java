/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected water
 * mark value.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the water mark value is invalid (from IDL xInvalidWaterMarkValue).
 */
public class InvalidWaterMarkValue extends CTCUserException {
    public InvalidWaterMarkValue(UserException ue) {
        super(ue);
    }
}

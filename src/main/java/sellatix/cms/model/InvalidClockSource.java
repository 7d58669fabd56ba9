/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected clock
 * source.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the clock source is invalid (from IDL xInvalidClockSource).
 */
public class InvalidClockSource extends CTCUserException {
    public InvalidClockSource(UserException ue) {
        super(ue);
    }
}

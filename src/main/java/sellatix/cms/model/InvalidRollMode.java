/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass for a rejected roll mode.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the roll mode is invalid.
 */
public class InvalidRollMode extends CTCUserException {
    public InvalidRollMode(UserException ue) {
        super(ue);
    }
}

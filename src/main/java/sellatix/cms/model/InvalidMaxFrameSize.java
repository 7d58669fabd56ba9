/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected
 * maximum frame size.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the max frame size is invalid (from IDL xInvalidMaxFrameSize).
 */
public class InvalidMaxFrameSize extends CTCUserException {
    public InvalidMaxFrameSize(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected VCAT
 * mode.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the vcat mode is invalid (from IDL xInvalidVcatMode).
 */
public class InvalidVcatMode extends CTCUserException {
    public InvalidVcatMode(UserException ue) {
        super(ue);
    }
}

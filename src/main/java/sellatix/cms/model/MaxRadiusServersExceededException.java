/*
 * Wraps the node's error for the RADIUS server limit, passing the IDL exception on to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of radius servers exceeded is reached (from IDL xMaxRadiusServers).
 */
public class MaxRadiusServersExceededException extends CTCUserException {
    public MaxRadiusServersExceededException(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's error for the ftp host limit, passing the IDL exception to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of ftp hosts is reached (from IDL xMaxFtpHosts).
 */
public class MaxFtpHostsException extends CTCUserException {
    public MaxFtpHostsException(UserException ue) {
        super(ue);
    }
}

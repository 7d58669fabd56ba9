package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxFtpHosts: max ftp hosts.
 */
public class MaxFtpHostsException extends CTCUserException {
    public MaxFtpHostsException(UserException ue) {
        super(ue);
    }
}

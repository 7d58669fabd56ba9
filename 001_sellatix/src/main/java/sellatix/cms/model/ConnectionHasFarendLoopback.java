package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xConnectionHasFarendLoopback: connection has farend loopback.
 */
public class ConnectionHasFarendLoopback extends CTCUserException {
    public ConnectionHasFarendLoopback(UserException ue) {
        super(ue);
    }
}

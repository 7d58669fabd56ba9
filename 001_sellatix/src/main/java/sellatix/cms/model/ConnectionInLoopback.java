package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xConnectionInLoopback: connection in loopback.
 */
public class ConnectionInLoopback extends CTCUserException {
    public ConnectionInLoopback(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDccNotConnected: dcc not connected.
 */
public class DccNotConnected extends CTCUserException {
    public DccNotConnected(UserException ue) {
        super(ue);
    }
}

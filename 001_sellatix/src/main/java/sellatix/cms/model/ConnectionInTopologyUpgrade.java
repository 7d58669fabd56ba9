package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xConnectionInTopologyUpgrade: connection in topology upgrade.
 */
public class ConnectionInTopologyUpgrade extends CTCUserException {
    public ConnectionInTopologyUpgrade(UserException ue) {
        super(ue);
    }
}

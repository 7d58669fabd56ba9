package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xTopologyUpgradeNotAllowed: topology upgrade not allowed.
 */
public class TopologyUpgradeNotAllowed extends CTCUserException {
    public TopologyUpgradeNotAllowed(UserException ue) {
        super(ue);
    }
}

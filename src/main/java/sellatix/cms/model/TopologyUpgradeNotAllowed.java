package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: topology upgrade not allowed (from IDL
 * xTopologyUpgradeNotAllowed).
 */
public class TopologyUpgradeNotAllowed extends CTCUserException {
    public TopologyUpgradeNotAllowed(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxGreTunnels: max gre tunnels.
 */
public class MaxGRETunnels extends CTCUserException {
    public MaxGRETunnels(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDefaultGreTunnelExists: default gre tunnel exists.
 */
public class DefaultGreTunnelExists extends CTCUserException {
    public DefaultGreTunnelExists(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateGreTunnel: dup gre tunnel.
 */
public class DupGRETunnel extends CTCUserException {
    public DupGRETunnel(UserException ue) {
        super(ue);
    }
}

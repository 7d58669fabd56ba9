package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchGreTunnel: no such gre tunnel.
 */
public class NoSuchGRETunnel extends CTCUserException {
    public NoSuchGRETunnel(UserException ue) {
        super(ue);
    }
}

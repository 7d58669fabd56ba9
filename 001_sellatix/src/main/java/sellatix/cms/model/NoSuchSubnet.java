package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchSubnet: no such subnet.
 */
public class NoSuchSubnet extends CTCUserException {
    public NoSuchSubnet(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVlanInUse: vlan in use.
 */
public class VlanInUse extends CTCUserException {
    public VlanInUse(UserException ue) {
        super(ue);
    }
}

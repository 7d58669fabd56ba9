package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVlanNameTooLong: vlan name too long.
 */
public class VlanNameTooLong extends CTCUserException {
    public VlanNameTooLong(UserException ue) {
        super(ue);
    }
}

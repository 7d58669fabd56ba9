package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVlanIdOutOfRange: vlan id out of range.
 */
public class VlanIdOutOfRange extends CTCUserException {
    public VlanIdOutOfRange(UserException ue) {
        super(ue);
    }
}

/*
 * Its only constructor forwards the node's CORBA exception unchanged.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vlan in use (from IDL xVlanInUse).
 */
public class VlanInUse extends CTCUserException {
    public VlanInUse(UserException ue) {
        super(ue);
    }
}

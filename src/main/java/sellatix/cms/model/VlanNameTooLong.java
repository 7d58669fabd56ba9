/*
 * A CTCUserException subtype that wraps the CORBA user exception from the node.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vlan name too long (from IDL xVlanNameTooLong).
 */
public class VlanNameTooLong extends CTCUserException {
    public VlanNameTooLong(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's CORBA user exception as a CTCUserException, nothing more.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vlan id out of range (from IDL xVlanIdOutOfRange).
 */
public class VlanIdOutOfRange extends CTCUserException {
    public VlanIdOutOfRange(UserException ue) {
        super(ue);
    }
}

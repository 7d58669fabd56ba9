/*
 * Exception built from the CORBA UserException a node call raised, passing it unchanged to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vlan spanning tree violation (from IDL
 * xVlanSpanningTreeViolation).
 */
public class VlanSpanningTreeViolation extends CTCUserException {
    public VlanSpanningTreeViolation(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVlanSpanningTreeViolation: vlan spanning tree violation.
 */
public class VlanSpanningTreeViolation extends CTCUserException {
    public VlanSpanningTreeViolation(UserException ue) {
        super(ue);
    }
}

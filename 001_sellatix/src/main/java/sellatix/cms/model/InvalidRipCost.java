package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidRipCost: invalid rip cost.
 */
public class InvalidRipCost extends CTCUserException {
    public InvalidRipCost(UserException ue) {
        super(ue);
    }
}

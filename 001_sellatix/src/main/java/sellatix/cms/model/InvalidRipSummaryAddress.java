package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidRipSummaryAddress: invalid rip summary address.
 */
public class InvalidRipSummaryAddress extends CTCUserException {
    public InvalidRipSummaryAddress(UserException ue) {
        super(ue);
    }
}

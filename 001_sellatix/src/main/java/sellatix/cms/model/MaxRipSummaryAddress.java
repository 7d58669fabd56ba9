package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxRipSummaryAddress: max rip summary address.
 */
public class MaxRipSummaryAddress extends CTCUserException {
    public MaxRipSummaryAddress(UserException ue) {
        super(ue);
    }
}

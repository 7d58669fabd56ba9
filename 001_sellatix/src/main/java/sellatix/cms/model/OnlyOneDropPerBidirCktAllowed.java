package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xOnlyOneDropPerBidirCktAllowed: only one drop per bidir ckt allowed.
 */
public class OnlyOneDropPerBidirCktAllowed extends CTCUserException {
    public OnlyOneDropPerBidirCktAllowed(UserException ue) {
        super(ue);
    }
}

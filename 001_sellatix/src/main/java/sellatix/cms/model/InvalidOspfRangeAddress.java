package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidOspfRangeAddress: invalid ospf range address.
 */
public class InvalidOspfRangeAddress extends CTCUserException {
    public InvalidOspfRangeAddress(UserException ue) {
        super(ue);
    }
}

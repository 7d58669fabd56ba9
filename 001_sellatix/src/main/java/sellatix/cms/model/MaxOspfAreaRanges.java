package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxOspfAreaRanges: max ospf area ranges.
 */
public class MaxOspfAreaRanges extends CTCUserException {
    public MaxOspfAreaRanges(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateOspfAreaId: duplicate ospf area id.
 */
public class DuplicateOspfAreaId extends CTCUserException {
    public DuplicateOspfAreaId(UserException ue) {
        super(ue);
    }
}

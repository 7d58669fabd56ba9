package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateVlan: duplicate vlan.
 */
public class DuplicateVlan extends CTCUserException {
    public DuplicateVlan(UserException ue) {
        super(ue);
    }
}

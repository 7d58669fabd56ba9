package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoMoreVlan: no more vlan.
 */
public class NoMoreVlan extends CTCUserException {
    public NoMoreVlan(UserException ue) {
        super(ue);
    }
}

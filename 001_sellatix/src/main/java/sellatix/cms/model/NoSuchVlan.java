package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchVlan: no such vlan.
 */
public class NoSuchVlan extends CTCUserException {
    public NoSuchVlan(UserException ue) {
        super(ue);
    }
}

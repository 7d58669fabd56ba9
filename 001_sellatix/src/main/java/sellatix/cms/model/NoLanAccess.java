package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoLanAccess: no lan access.
 */
public class NoLanAccess extends CTCUserException {
    public NoLanAccess(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xProtectActive: protect active.
 */
public class ProtectActive extends CTCUserException {
    public ProtectActive(UserException ue) {
        super(ue);
    }
}

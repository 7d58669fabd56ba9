package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xProtectLocked: protect locked.
 */
public class ProtectLocked extends CTCUserException {
    public ProtectLocked(UserException ue) {
        super(ue);
    }
}

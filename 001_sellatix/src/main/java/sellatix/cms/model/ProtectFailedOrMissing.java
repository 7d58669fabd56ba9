package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xProtectFailedOrMissing: protect failed or missing.
 */
public class ProtectFailedOrMissing extends CTCUserException {
    public ProtectFailedOrMissing(UserException ue) {
        super(ue);
    }
}

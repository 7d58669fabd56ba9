package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xLanRipAlreadyRun: lan rip already run.
 */
public class LanRipAlreadyRun extends CTCUserException {
    public LanRipAlreadyRun(UserException ue) {
        super(ue);
    }
}

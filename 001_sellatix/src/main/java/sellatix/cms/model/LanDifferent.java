package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xLanDifferent: lan different.
 */
public class LanDifferent extends CTCUserException {
    public LanDifferent(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xLanOspfAlreadyRun: lan ospf already run.
 */
public class LanOspfAlreadyRun extends CTCUserException {
    public LanOspfAlreadyRun(UserException ue) {
        super(ue);
    }
}

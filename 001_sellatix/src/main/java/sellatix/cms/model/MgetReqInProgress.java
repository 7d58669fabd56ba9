package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMgetReqInProgress: mget req in progress.
 */
public class MgetReqInProgress extends CTCUserException {
    public MgetReqInProgress(UserException ue) {
        super(ue);
    }
}

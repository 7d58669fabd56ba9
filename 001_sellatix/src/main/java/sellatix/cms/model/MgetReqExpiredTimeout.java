package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMgetReqExpiredTimeout: mget req expired timeout.
 */
public class MgetReqExpiredTimeout extends CTCUserException {
    public MgetReqExpiredTimeout(UserException ue) {
        super(ue);
    }
}

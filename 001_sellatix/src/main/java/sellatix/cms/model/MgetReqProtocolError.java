package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMgetReqProtocolError: mget req protocol error.
 */
public class MgetReqProtocolError extends CTCUserException {
    public MgetReqProtocolError(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's mget request protocol error, passing the IDL exception on to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: mget req protocol error (from IDL xMgetReqProtocolError).
 */
public class MgetReqProtocolError extends CTCUserException {
    public MgetReqProtocolError(UserException ue) {
        super(ue);
    }
}

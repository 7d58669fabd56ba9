/*
 * Wraps the node's error for an expired mget request, passing the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: mget req expired timeout (from IDL xMgetReqExpiredTimeout).
 */
public class MgetReqExpiredTimeout extends CTCUserException {
    public MgetReqExpiredTimeout(UserException ue) {
        super(ue);
    }
}

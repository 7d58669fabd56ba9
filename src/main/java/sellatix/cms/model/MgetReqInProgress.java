/*
 * Wraps the node's error for an mget request already running, passing the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: mget req in progress (from IDL xMgetReqInProgress).
 */
public class MgetReqInProgress extends CTCUserException {
    public MgetReqInProgress(UserException ue) {
        super(ue);
    }
}

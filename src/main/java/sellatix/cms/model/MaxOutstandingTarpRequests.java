/*
 * Wraps the node's error for too many outstanding TARP requests, passing the IDL exception on to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of outstanding tarp requests is reached (from IDL
 * xMaxOutstandingTarpRequests).
 */
public class MaxOutstandingTarpRequests extends CTCUserException {
    public MaxOutstandingTarpRequests(UserException ue) {
        super(ue);
    }
}

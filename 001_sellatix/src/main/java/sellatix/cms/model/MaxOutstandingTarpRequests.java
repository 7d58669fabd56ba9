package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxOutstandingTarpRequests: max outstanding tarp requests.
 */
public class MaxOutstandingTarpRequests extends CTCUserException {
    public MaxOutstandingTarpRequests(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xdccHasBlsr: dcc has blsr.
 */
public class DccHasBlsr extends CTCUserException {
    public DccHasBlsr(UserException ue) {
        super(ue);
    }
}

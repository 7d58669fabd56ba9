package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInsufficientBandwidth: insufficient bandwidth.
 */
public class InsufficientBandwidth extends CTCUserException {
    public InsufficientBandwidth(UserException ue) {
        super(ue);
    }
}

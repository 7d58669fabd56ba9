package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xRollNotConnected: roll not connected.
 */
public class RollNotConnected extends CTCUserException {
    public RollNotConnected(UserException ue) {
        super(ue);
    }
}

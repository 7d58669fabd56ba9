package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: roll not connected (from IDL xRollNotConnected).
 */
public class RollNotConnected extends CTCUserException {
    public RollNotConnected(UserException ue) {
        super(ue);
    }
}

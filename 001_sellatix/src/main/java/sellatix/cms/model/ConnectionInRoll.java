package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xConnectionInRoll: connection in roll.
 */
public class ConnectionInRoll extends CTCUserException {
    public ConnectionInRoll(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xRollsOnPort: rolls on port.
 */
public class RollsOnPort extends CTCUserException {
    public RollsOnPort(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: rolls on port (from IDL xRollsOnPort).
 */
public class RollsOnPort extends CTCUserException {
    public RollsOnPort(UserException ue) {
        super(ue);
    }
}

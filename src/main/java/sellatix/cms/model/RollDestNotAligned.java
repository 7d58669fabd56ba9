package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: roll dest not aligned (from IDL xRollDestNotAligned).
 */
public class RollDestNotAligned extends CTCUserException {
    public RollDestNotAligned(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xRollDestNotAligned: roll dest not aligned.
 */
public class RollDestNotAligned extends CTCUserException {
    public RollDestNotAligned(UserException ue) {
        super(ue);
    }
}

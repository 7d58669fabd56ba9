package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateRingId: duplicate ring id.
 */
public class DuplicateRingId extends CTCUserException {
    public DuplicateRingId(UserException ue) {
        super(ue);
    }
}

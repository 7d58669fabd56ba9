package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateMAT: duplicate mat.
 */
public class DuplicateMAT extends CTCUserException {
    public DuplicateMAT(UserException ue) {
        super(ue);
    }
}

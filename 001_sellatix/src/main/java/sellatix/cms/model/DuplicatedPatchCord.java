package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicatedPatchCord: duplicated patch cord.
 */
public class DuplicatedPatchCord extends CTCUserException {
    public DuplicatedPatchCord(UserException ue) {
        super(ue);
    }
}

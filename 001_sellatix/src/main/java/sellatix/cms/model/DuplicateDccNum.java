package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateDcc: duplicate dcc num.
 */
public class DuplicateDccNum extends CTCUserException {
    public DuplicateDccNum(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDeleteInstead: delete instead.
 */
public class DeleteInstead extends CTCUserException {
    public DeleteInstead(UserException ue) {
        super(ue);
    }
}

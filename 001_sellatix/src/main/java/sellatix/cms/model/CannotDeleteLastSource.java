package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xCannotDeleteLastSource: cannot delete last source.
 */
public class CannotDeleteLastSource extends CTCUserException {
    public CannotDeleteLastSource(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInternalCommError: internal comm error.
 */
public class InternalCommError extends CTCUserException {
    public InternalCommError(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidDcc: invalid dcc.
 */
public class InvalidDcc extends CTCUserException {
    public InvalidDcc(UserException ue) {
        super(ue);
    }
}

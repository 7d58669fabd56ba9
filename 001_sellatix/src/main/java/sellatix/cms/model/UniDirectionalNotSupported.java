package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUniDirectionalNotSupported: uni directional not supported.
 */
public class UniDirectionalNotSupported extends CTCUserException {
    public UniDirectionalNotSupported(UserException ue) {
        super(ue);
    }
}

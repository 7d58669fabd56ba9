package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDriNotSupported: dri not supported.
 */
public class DriNotSupported extends CTCUserException {
    public DriNotSupported(UserException ue) {
        super(ue);
    }
}

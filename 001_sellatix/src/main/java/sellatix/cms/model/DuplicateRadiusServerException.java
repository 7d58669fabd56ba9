package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDupRadiusServer: duplicate radius server.
 */
public class DuplicateRadiusServerException extends CTCUserException {
    public DuplicateRadiusServerException(UserException ue) {
        super(ue);
    }
}

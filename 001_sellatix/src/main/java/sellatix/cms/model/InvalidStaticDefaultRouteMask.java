package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticDefaultRouteMask: invalid static default route mask.
 */
public class InvalidStaticDefaultRouteMask extends CTCUserException {
    public InvalidStaticDefaultRouteMask(UserException ue) {
        super(ue);
    }
}

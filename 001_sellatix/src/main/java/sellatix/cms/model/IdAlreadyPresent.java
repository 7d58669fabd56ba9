package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xIdAlreadyPresent: id already present.
 */
public class IdAlreadyPresent extends CTCUserException {
    public IdAlreadyPresent(UserException ue) {
        super(ue);
    }
}

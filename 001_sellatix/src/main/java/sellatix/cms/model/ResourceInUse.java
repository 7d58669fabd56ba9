package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInUse: resource in use.
 */
public class ResourceInUse extends CTCUserException {
    public ResourceInUse(UserException ue) {
        super(ue);
    }

    public ResourceInUse(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidCircuitName, xNoSuchInterface, xProvisionError, xWrongInterfaceType: invalid circuit name.
 */
public class InvalidCircuitName extends CTCUserException {
    public InvalidCircuitName(UserException ue) {
        super(ue);
    }

    public InvalidCircuitName(String message) {
        super(message);
    }
}

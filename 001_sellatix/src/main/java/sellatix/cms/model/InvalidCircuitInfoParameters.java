package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidCircuitInfoParameters: invalid circuit info parameters.
 */
public class InvalidCircuitInfoParameters extends CTCUserException {
    public InvalidCircuitInfoParameters(UserException ue) {
        super(ue);
    }

    public InvalidCircuitInfoParameters(String message) {
        super(message);
    }
}

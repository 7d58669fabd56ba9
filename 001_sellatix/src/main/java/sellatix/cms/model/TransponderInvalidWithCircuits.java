package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xTransponderInvalidWithCircuits: transponder invalid with circuits.
 */
public class TransponderInvalidWithCircuits extends CTCUserException {
    public TransponderInvalidWithCircuits(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xCircuitExists: circuit exists.
 */
public class CircuitExists extends CTCUserException {
    public CircuitExists(UserException ue) {
        super(ue);
    }
}

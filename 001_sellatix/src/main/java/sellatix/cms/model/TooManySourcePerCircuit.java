package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xTooManySourcePerCircuit: too many source per circuit.
 */
public class TooManySourcePerCircuit extends CTCUserException {
    public TooManySourcePerCircuit(UserException ue) {
        super(ue);
    }
}

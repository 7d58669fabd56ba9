package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateCircuit: duplicate circuit.
 */
public class DuplicateCircuit extends CTCUserException {
    public DuplicateCircuit(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchCircuit: no such circuit.
 */
public class NoSuchCircuit extends CTCUserException {
    public NoSuchCircuit(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoMoreEtherCircuit: no more ether circuit.
 */
public class NoMoreEtherCircuit extends CTCUserException {
    public NoMoreEtherCircuit(UserException ue) {
        super(ue);
    }
}

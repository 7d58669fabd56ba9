package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xRollDestNoBandwidth: roll dest no bandwidth.
 */
public class RollDestNoBandwidth extends CTCUserException {
    public RollDestNoBandwidth(UserException ue) {
        super(ue);
    }
}

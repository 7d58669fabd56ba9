package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: roll dest no bandwidth (from IDL xRollDestNoBandwidth).
 */
public class RollDestNoBandwidth extends CTCUserException {
    public RollDestNoBandwidth(UserException ue) {
        super(ue);
    }
}

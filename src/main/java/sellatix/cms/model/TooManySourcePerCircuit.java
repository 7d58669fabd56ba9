package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: too many source per circuit (from IDL xTooManySourcePerCircuit).
 */
public class TooManySourcePerCircuit extends CTCUserException {
    public TooManySourcePerCircuit(UserException ue) {
        super(ue);
    }
}

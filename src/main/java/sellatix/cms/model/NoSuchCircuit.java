/*
 * Exception built only from a CORBA UserException, which goes straight to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the circuit does not exist (from IDL xNoSuchCircuit).
 */
public class NoSuchCircuit extends CTCUserException {
    public NoSuchCircuit(UserException ue) {
        super(ue);
    }
}

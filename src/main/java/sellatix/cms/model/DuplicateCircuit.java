/*
 * Adds nothing beyond its type; the node's CORBA UserException goes to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the circuit already exists (from IDL xDuplicateCircuit).
 */
public class DuplicateCircuit extends CTCUserException {
    public DuplicateCircuit(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's IDL exception so that callers can catch it by its type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: circuit exists (from IDL xCircuitExists).
 */
public class CircuitExists extends CTCUserException {
    public CircuitExists(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's CORBA UserException for this case in a CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when no more ether circuit can be had (from IDL xNoMoreEtherCircuit).
 */
public class NoMoreEtherCircuit extends CTCUserException {
    public NoMoreEtherCircuit(UserException ue) {
        super(ue);
    }
}

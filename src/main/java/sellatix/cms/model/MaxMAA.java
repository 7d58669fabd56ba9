/*
 * Wraps the node's error for the MAA limit, passing the IDL exception to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of maa is reached (from IDL xMaxMaa).
 */
public class MaxMAA extends CTCUserException {
    public MaxMAA(UserException ue) {
        super(ue);
    }
}

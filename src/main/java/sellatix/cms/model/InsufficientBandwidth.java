/*
 * Wraps the node's CORBA user exception in the CTCUserException constructor, giving it a type that
 * model callers can catch.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: insufficient bandwidth (from IDL xInsufficientBandwidth).
 */
public class InsufficientBandwidth extends CTCUserException {
    public InsufficientBandwidth(UserException ue) {
        super(ue);
    }
}

/*
 * Exception that hands a CORBA UserException straight to CTCUserException, so callers can catch a
 * model-level type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when no more vlan can be had (from IDL xNoMoreVlan).
 */
public class NoMoreVlan extends CTCUserException {
    public NoMoreVlan(UserException ue) {
        super(ue);
    }
}

/*
 * Exception built only from a CORBA UserException, which it hands to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the vlan does not exist (from IDL xNoSuchVlan).
 */
public class NoSuchVlan extends CTCUserException {
    public NoSuchVlan(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's CORBA UserException by handing it to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the vlan already exists (from IDL xDuplicateVlan).
 */
public class DuplicateVlan extends CTCUserException {
    public DuplicateVlan(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the CORBA UserException the node raised for a subnet that already exists, so callers can
 * catch it by type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: existing subnet (from IDL xExistingSubnet).
 */
public class ExistingSubnet extends CTCUserException {
    public ExistingSubnet(UserException ue) {
        super(ue);
    }
}

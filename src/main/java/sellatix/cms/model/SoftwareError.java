/*
 * Wraps the node's CORBA user exception in a CTCUserException, passing it straight to the
 * superclass constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a software error (IDL xSoftwareError, xNoSuchEquipment,
 * xNotSupportedOnEquipment).
 */
public class SoftwareError extends CTCUserException {
    public SoftwareError(UserException ue) {
        super(ue);
    }
}

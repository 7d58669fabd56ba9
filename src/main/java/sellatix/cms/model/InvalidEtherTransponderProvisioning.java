/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so rejected ether transponder
 * provisioning surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the ether transponder provisioning is invalid (from IDL
 * xInvalidEtherTransponderProvisioning).
 */
public class InvalidEtherTransponderProvisioning extends CTCUserException {
    public InvalidEtherTransponderProvisioning(UserException ue) {
        super(ue);
    }
}

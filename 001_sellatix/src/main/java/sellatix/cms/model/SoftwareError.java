package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchEquipment, xNotSupportedOnEquipment, xSoftwareError: software error.
 */
public class SoftwareError extends CTCUserException {
    public SoftwareError(UserException ue) {
        super(ue);
    }
}

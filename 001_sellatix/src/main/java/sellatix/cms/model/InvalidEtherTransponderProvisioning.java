package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidEtherTransponderProvisioning: invalid ether transponder provisioning.
 */
public class InvalidEtherTransponderProvisioning extends CTCUserException {
    public InvalidEtherTransponderProvisioning(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBlsrProvisioned: blsr provisioned.
 */
public class BlsrProvisioned extends CTCUserException {
    public BlsrProvisioned(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xProvisionError: open slot provision error.
 */
public class OpenSlotProvisionError extends InvalidData {
    public OpenSlotProvisionError(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's UserException as an InvalidData, so handlers of invalid data catch it too.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A provisioning error met while setting the alarm profile, reported as invalid data (IDL
 * xProvisionError).
 */
public class OpenSlotProvisionError extends InvalidData {
    public OpenSlotProvisionError(UserException ue) {
        super(ue);
    }
}

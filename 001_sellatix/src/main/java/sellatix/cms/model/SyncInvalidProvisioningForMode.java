package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid provisioning for mode.
 */
public class SyncInvalidProvisioningForMode extends SyncProvError {
    public SyncInvalidProvisioningForMode(UserException ue) {
        super(ue);
    }
}

/*
 * A SyncProvError subtype with a single constructor that passes the node's CORBA exception on
 * unchanged.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid provisioning for mode (from IDL
 * xSyncProvError).
 */
public class SyncInvalidProvisioningForMode extends SyncProvError {
    public SyncInvalidProvisioningForMode(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid facility.
 */
public class SyncInvalidFacility extends SyncProvError {
    public SyncInvalidFacility(UserException ue) {
        super(ue);
    }
}

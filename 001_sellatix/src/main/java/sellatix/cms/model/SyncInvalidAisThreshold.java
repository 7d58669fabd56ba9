package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid ais threshold.
 */
public class SyncInvalidAisThreshold extends SyncProvError {
    public SyncInvalidAisThreshold(UserException ue) {
        super(ue);
    }
}

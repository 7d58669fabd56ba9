package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid ref source.
 */
public class SyncInvalidRefSource extends SyncProvError {
    public SyncInvalidRefSource(UserException ue) {
        super(ue);
    }
}

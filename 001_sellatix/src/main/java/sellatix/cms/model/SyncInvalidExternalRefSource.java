package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid external ref source.
 */
public class SyncInvalidExternalRefSource extends SyncProvError {
    public SyncInvalidExternalRefSource(UserException ue) {
        super(ue);
    }
}

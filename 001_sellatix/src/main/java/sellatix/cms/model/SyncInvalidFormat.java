package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid format.
 */
public class SyncInvalidFormat extends SyncProvError {
    public SyncInvalidFormat(UserException ue) {
        super(ue);
    }
}

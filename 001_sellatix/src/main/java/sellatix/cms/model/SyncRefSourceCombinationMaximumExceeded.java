package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync ref source combination maximum exceeded.
 */
public class SyncRefSourceCombinationMaximumExceeded extends SyncProvError {
    public SyncRefSourceCombinationMaximumExceeded(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid sabit.
 */
public class SyncInvalidSabit extends SyncProvError {
    public SyncInvalidSabit(UserException ue) {
        super(ue);
    }
}

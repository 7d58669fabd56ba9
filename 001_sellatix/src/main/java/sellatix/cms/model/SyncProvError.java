package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync prov error.
 */
public class SyncProvError extends CTCUserException {
    public SyncProvError(UserException ue) {
        super(ue);
    }

    public SyncProvError(String message) {
        super(message);
    }
}

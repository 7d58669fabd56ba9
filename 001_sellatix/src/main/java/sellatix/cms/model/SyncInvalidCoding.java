package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError: sync invalid coding.
 */
public class SyncInvalidCoding extends SyncProvError {
    public SyncInvalidCoding(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvError, xSyncSourceAlreadyDefinedForSlot: sync source already defined for slot.
 */
public class SyncSourceAlreadyDefinedForSlot extends SyncProvError {
    public SyncSourceAlreadyDefinedForSlot(UserException ue) {
        super(ue);
    }
}

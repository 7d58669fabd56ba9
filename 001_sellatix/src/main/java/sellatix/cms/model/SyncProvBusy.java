package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSyncProvBusy: sync prov busy.
 */
public class SyncProvBusy extends CTCUserException {
    public SyncProvBusy(UserException ue) {
        super(ue);
    }
}

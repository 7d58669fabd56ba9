/*
 * Extends CTCUserException directly, so handlers of SyncProvError do not catch it.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: prov busy (from IDL xSyncProvBusy).
 */
public class SyncProvBusy extends CTCUserException {
    public SyncProvBusy(UserException ue) {
        super(ue);
    }
}

/*
 * Extends SyncProvError, so a timing-error handler catches it too; its constructor just passes the
 * node's exception up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: source already defined for slot (from IDL
 * xSyncProvError, xSyncSourceAlreadyDefinedForSlot).
 */
public class SyncSourceAlreadyDefinedForSlot extends SyncProvError {
    public SyncSourceAlreadyDefinedForSlot(UserException ue) {
        super(ue);
    }
}

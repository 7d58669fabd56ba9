/*
 * Extends SyncProvError and only forwards the node's CORBA exception to its constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid sabit (from IDL xSyncProvError).
 */
public class SyncInvalidSabit extends SyncProvError {
    public SyncInvalidSabit(UserException ue) {
        super(ue);
    }
}

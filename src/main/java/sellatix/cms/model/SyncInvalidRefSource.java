/*
 * Can be caught by itself or as a SyncProvError; it only wraps the CORBA exception.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid ref source (from IDL xSyncProvError).
 */
public class SyncInvalidRefSource extends SyncProvError {
    public SyncInvalidRefSource(UserException ue) {
        super(ue);
    }
}

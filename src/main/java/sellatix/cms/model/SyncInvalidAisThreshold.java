/*
 * Extends SyncProvError, so catching SyncProvError also catches it; it only wraps the node's
 * exception.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid ais threshold (from IDL xSyncProvError).
 */
public class SyncInvalidAisThreshold extends SyncProvError {
    public SyncInvalidAisThreshold(UserException ue) {
        super(ue);
    }
}

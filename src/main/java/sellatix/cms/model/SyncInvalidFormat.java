/*
 * Wraps the node's exception and is caught by any handler of SyncProvError.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid format (from IDL xSyncProvError).
 */
public class SyncInvalidFormat extends SyncProvError {
    public SyncInvalidFormat(UserException ue) {
        super(ue);
    }
}

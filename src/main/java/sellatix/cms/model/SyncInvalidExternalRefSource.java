/*
 * Narrows SyncProvError, so callers can catch this case alone or together with the other timing
 * errors.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid external ref source (from IDL
 * xSyncProvError).
 */
public class SyncInvalidExternalRefSource extends SyncProvError {
    public SyncInvalidExternalRefSource(UserException ue) {
        super(ue);
    }
}

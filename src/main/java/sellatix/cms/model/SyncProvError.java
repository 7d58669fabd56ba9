/*
 * The base type of the timing errors here; the message constructor allows throwing one without a
 * node exception.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: prov error (from IDL xSyncProvError).
 */
public class SyncProvError extends CTCUserException {
    public SyncProvError(UserException ue) {
        super(ue);
    }

    public SyncProvError(String message) {
        super(message);
    }
}

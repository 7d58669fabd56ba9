/*
 * A SyncProvError subtype that adds nothing and only wraps the node's CORBA exception.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid coding (from IDL xSyncProvError).
 */
public class SyncInvalidCoding extends SyncProvError {
    public SyncInvalidCoding(UserException ue) {
        super(ue);
    }
}

/*
 * One of the SyncProvError subtypes, so catching SyncProvError covers it; it does nothing but wrap
 * the CORBA exception.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: ref source combination maximum exceeded (from IDL
 * xSyncProvError).
 */
public class SyncRefSourceCombinationMaximumExceeded extends SyncProvError {
    public SyncRefSourceCombinationMaximumExceeded(UserException ue) {
        super(ue);
    }
}

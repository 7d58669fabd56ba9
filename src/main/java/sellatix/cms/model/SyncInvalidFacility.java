/*
 * Extends SyncProvError; its one constructor hands the CORBA user exception to that superclass
 * unchanged.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a timing error: invalid facility (from IDL xSyncProvError).
 */
public class SyncInvalidFacility extends SyncProvError {
    public SyncInvalidFacility(UserException ue) {
        super(ue);
    }
}

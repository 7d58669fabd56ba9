/*
 * Wraps the CORBA UserException the node raised when it failed to write its database, so callers
 * can catch it by type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: error writing to db (from IDL xErrorWritingToDb).
 */
public class ErrorWritingToDb extends CTCUserException {
    public ErrorWritingToDb(UserException ue) {
        super(ue);
    }
}

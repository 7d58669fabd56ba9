/*
 * Wraps the node's IDL exception so that callers can catch this case by its type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: already locked (from IDL xAlreadyLocked).
 */
public class AlreadyLocked extends CTCUserException {
    public AlreadyLocked(UserException ue) {
        super(ue);
    }
}

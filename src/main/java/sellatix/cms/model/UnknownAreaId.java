/*
 * Only wraps the CORBA user exception that the node raised.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: unknown area id (from IDL xUnknownAreaId).
 */
public class UnknownAreaId extends CTCUserException {
    public UnknownAreaId(UserException ue) {
        super(ue);
    }
}

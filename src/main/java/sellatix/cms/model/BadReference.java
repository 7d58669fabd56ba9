/*
 * Wraps the IDL exception so that callers can catch this node error by its type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: bad reference (from IDL xBadReference).
 */
public class BadReference extends CTCUserException {
    public BadReference(UserException ue) {
        super(ue);
    }
}

/*
 * Checked exception wrapping the node's error for a login session it no longer knows.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node no longer knows the login session (IDL xSessionNotFound).
 */
public class SessionNotFound extends CTCUserException {
    public SessionNotFound(UserException ue) {
        super(ue);
    }
}

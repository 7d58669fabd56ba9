/*
 * Checked exception wrapping the node's security error for an active user session.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: active user session (from IDL
 * xActiveUserSession).
 */
public class SecurityActiveUserSession extends AbstractCmsSecurityException {
    public SecurityActiveUserSession(UserException ue) {
        super(ue);
    }
}

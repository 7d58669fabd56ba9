package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xActiveUserSession: security active user session.
 */
public class SecurityActiveUserSession extends AbstractCmsSecurityException {
    public SecurityActiveUserSession(UserException ue) {
        super(ue);
    }
}

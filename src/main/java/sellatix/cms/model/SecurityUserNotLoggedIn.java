package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown by the model for: security user not logged in.
 */
public class SecurityUserNotLoggedIn extends AbstractCmsSecurityException {
    public SecurityUserNotLoggedIn(UserException ue) {
        super(ue);
    }
}

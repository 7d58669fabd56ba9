package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown by the model for: security not authorized.
 */
public class SecurityNotAuthorized extends AbstractCmsSecurityException {
    public SecurityNotAuthorized(UserException ue) {
        super(ue);
    }
}

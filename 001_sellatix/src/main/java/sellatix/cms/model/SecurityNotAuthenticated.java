package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's NotAuthenticated: security not authenticated.
 */
public class SecurityNotAuthenticated extends AbstractCmsSecurityException {
    public SecurityNotAuthenticated(UserException ue) {
        super(ue);
    }
}

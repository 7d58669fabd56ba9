package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's ExistingUser: security existing user.
 */
public class SecurityExistingUser extends AbstractCmsSecurityException {
    public SecurityExistingUser(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xKeepOneSuperUser: security keep one super user.
 */
public class SecurityKeepOneSuperUser extends AbstractCmsSecurityException {
    public SecurityKeepOneSuperUser(UserException ue) {
        super(ue);
    }
}

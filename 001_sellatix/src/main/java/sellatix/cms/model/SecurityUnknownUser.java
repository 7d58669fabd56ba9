package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's UnknownUser: security unknown user.
 */
public class SecurityUnknownUser extends AbstractCmsSecurityException {
    public SecurityUnknownUser(UserException ue) {
        super(ue);
    }
}

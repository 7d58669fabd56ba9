package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: unknown user (from IDL UnknownUser).
 */
public class SecurityUnknownUser extends AbstractCmsSecurityException {
    public SecurityUnknownUser(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: not authenticated (from IDL NotAuthenticated).
 */
public class SecurityNotAuthenticated extends AbstractCmsSecurityException {
    public SecurityNotAuthenticated(UserException ue) {
        super(ue);
    }
}

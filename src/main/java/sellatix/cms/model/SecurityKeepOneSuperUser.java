/*
 * Checked exception wrapping the node's security error that one superuser must remain.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: keep one super user (from IDL xKeepOneSuperUser).
 */
public class SecurityKeepOneSuperUser extends AbstractCmsSecurityException {
    public SecurityKeepOneSuperUser(UserException ue) {
        super(ue);
    }
}

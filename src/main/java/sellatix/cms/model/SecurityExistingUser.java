/*
 * Checked exception wrapping the node's security error for an already existing user.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: existing user (from IDL ExistingUser).
 */
public class SecurityExistingUser extends AbstractCmsSecurityException {
    public SecurityExistingUser(UserException ue) {
        super(ue);
    }
}

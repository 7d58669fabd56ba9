/*
 * Checked exception wrapping the node's security error for a bad password.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: bad password (from IDL xBadPasswordSimple).
 */
public class SecurityBadPassword extends AbstractCmsSecurityException {
    public SecurityBadPassword(UserException ue) {
        super(ue);
    }
}

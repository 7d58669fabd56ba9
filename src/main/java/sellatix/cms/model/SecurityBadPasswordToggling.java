/*
 * Checked exception wrapping the node's security error for bad password toggling.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: bad password toggling (from IDL
 * xBadPasswordToggling).
 */
public class SecurityBadPasswordToggling extends AbstractCmsSecurityException {
    public SecurityBadPasswordToggling(UserException ue) {
        super(ue);
    }
}

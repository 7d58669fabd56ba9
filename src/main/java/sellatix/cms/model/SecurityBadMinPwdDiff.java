/*
 * Checked exception wrapping the node's security error for a bad minimum password difference.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: bad min pwd diff (from IDL xBadMinPwdDiff).
 */
public class SecurityBadMinPwdDiff extends AbstractCmsSecurityException {
    public SecurityBadMinPwdDiff(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBadMinPwdDiff: security bad min pwd diff.
 */
public class SecurityBadMinPwdDiff extends AbstractCmsSecurityException {
    public SecurityBadMinPwdDiff(UserException ue) {
        super(ue);
    }
}

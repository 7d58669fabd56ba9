package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBadPasswordToggling: security bad password toggling.
 */
public class SecurityBadPasswordToggling extends AbstractCmsSecurityException {
    public SecurityBadPasswordToggling(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBadPasswordSimple: security bad password.
 */
public class SecurityBadPassword extends AbstractCmsSecurityException {
    public SecurityBadPassword(UserException ue) {
        super(ue);
    }
}

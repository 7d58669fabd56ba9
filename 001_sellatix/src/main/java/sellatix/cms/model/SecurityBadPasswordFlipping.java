package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBadPasswordFlipping: security bad password flipping.
 */
public class SecurityBadPasswordFlipping extends AbstractCmsSecurityException {
    public SecurityBadPasswordFlipping(UserException ue) {
        super(ue);
    }
}

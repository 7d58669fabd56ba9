/*
 * Checked exception wrapping the node's security error for bad password flipping.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports a security error: bad password flipping (from IDL
 * xBadPasswordFlipping).
 */
public class SecurityBadPasswordFlipping extends AbstractCmsSecurityException {
    public SecurityBadPasswordFlipping(UserException ue) {
        super(ue);
    }
}

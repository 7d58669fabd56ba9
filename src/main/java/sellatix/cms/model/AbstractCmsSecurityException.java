/*
 * Abstract security failure built either from the CORBA UserException the node raised or from a
 * message; both are forwarded to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Common base of the security (user and login) exceptions.
 */
public abstract class AbstractCmsSecurityException extends CTCUserException {

    public AbstractCmsSecurityException(UserException ue) {
        super(ue);
    }

    public AbstractCmsSecurityException(String message) {
        super(message);
    }
}

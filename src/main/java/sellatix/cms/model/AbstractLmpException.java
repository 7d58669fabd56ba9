/*
 * Abstract LMP failure. It can only be built from the CORBA UserException the node raised, which
 * is passed to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Common base of the LMP (link management) exceptions.
 */
public abstract class AbstractLmpException extends CTCUserException {

    public AbstractLmpException(UserException ue) {
        super(ue);
    }
}

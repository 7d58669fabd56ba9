package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Wraps an arbitrary exception as a CORBA UserException.
 */

public class WrappedUserException extends UserException {
    /**
     * Lets a non-CORBA exception travel where only a UserException may be thrown.
     */
    protected Exception wrappedException;

    public WrappedUserException(Exception wrappedException) {
        this.wrappedException = wrappedException;
    }

    public Exception getWrappedException() {
        return wrappedException;
    }
}

/*
 * Reports a refused login as a CTCUserException built only from a message string, with no wrapped
 * CORBA exception.
 */
package sellatix.cms.model;

/**
 * Tells that the login to the node failed because the user name or password was refused.
 */
public class InvalidUserOrPasswordException extends CTCUserException {

    public InvalidUserOrPasswordException(String message) {
        super(message);
    }
}

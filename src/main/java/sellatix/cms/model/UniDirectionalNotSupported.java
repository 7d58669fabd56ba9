/*
 * Wraps the node's CORBA exception; as a CTCUserException, it is caught by handlers of that type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: uni directional not supported (from IDL
 * xUniDirectionalNotSupported).
 */
public class UniDirectionalNotSupported extends CTCUserException {
    public UniDirectionalNotSupported(UserException ue) {
        super(ue);
    }
}

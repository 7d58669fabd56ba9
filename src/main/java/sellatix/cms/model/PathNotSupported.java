/*
 * Built only from a CORBA UserException, which goes straight to the CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: path not supported (from IDL xPathNotSupported).
 */
public class PathNotSupported extends CTCUserException {
    public PathNotSupported(UserException ue) {
        super(ue);
    }
}

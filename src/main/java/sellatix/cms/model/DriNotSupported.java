/*
 * Passes the node's CORBA UserException unchanged to CTCUserException; the type names the case.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: dri not supported (from IDL xDriNotSupported).
 */
public class DriNotSupported extends CTCUserException {
    public DriNotSupported(UserException ue) {
        super(ue);
    }
}

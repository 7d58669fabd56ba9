/*
 * Wraps a CORBA UserException from the node by handing it unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: i pv4 cannot be disabled in multishelf (from IDL
 * xOperationNotSupported).
 */
public class IPv4CannotBeDisabledInMultishelf extends CTCUserException {
    public IPv4CannotBeDisabledInMultishelf(UserException ue) {
        super(ue);
    }
}

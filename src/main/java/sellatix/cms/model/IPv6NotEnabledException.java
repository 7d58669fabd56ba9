/*
 * Wraps the node's CORBA UserException by passing it unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: i pv6 not enabled (from IDL xIPv6NotEnabled).
 */
public class IPv6NotEnabledException extends CTCUserException {
    public IPv6NotEnabledException(UserException ue) {
        super(ue);
    }
}

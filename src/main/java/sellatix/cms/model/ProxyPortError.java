/*
 * Can be built from the node's CORBA UserException or from message text alone; both go to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: proxy port error (from IDL xProxyPortError).
 */
public class ProxyPortError extends CTCUserException {
    public ProxyPortError(UserException ue) {
        super(ue);
    }

    public ProxyPortError(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xProxyPortError: proxy port error.
 */
public class ProxyPortError extends CTCUserException {
    public ProxyPortError(UserException ue) {
        super(ue);
    }

    public ProxyPortError(String message) {
        super(message);
    }
}

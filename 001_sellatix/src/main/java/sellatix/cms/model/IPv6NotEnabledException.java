package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xIPv6NotEnabled: i pv6 not enabled.
 */
public class IPv6NotEnabledException extends CTCUserException {
    public IPv6NotEnabledException(UserException ue) {
        super(ue);
    }
}

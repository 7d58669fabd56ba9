package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWrongNetworkType: wrong network type.
 */
public class WrongNetworkType extends CTCUserException {
    public WrongNetworkType(UserException ue) {
        super(ue);
    }
}

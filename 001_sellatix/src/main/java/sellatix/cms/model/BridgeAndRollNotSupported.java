package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBridgeAndRollNotSupported: bridge and roll not supported.
 */
public class BridgeAndRollNotSupported extends CTCUserException {
    public BridgeAndRollNotSupported(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUnsupportedTransportMode: unsupported card transport mode.
 */
public class UnsupportedCardTransportMode extends CTCUserException {
    public UnsupportedCardTransportMode(UserException ue) {
        super(ue);
    }
}

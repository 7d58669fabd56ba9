package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUnsupportedOperMode: unsupported card oper mode.
 */
public class UnsupportedCardOperMode extends CTCUserException {
    public UnsupportedCardOperMode(UserException ue) {
        super(ue);
    }
}

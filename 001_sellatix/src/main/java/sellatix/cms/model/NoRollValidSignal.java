package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoRollValidSignal: no roll valid signal.
 */
public class NoRollValidSignal extends CTCUserException {
    public NoRollValidSignal(UserException ue) {
        super(ue);
    }
}

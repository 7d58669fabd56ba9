package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUnableSwitchMode: unable switch mode.
 */
public class UnableSwitchMode extends CTCUserException {
    public UnableSwitchMode(UserException ue) {
        super(ue);
    }
}

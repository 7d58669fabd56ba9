package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNotATT54016Mode: not att54016 mode.
 */
public class NotATT54016Mode extends CTCUserException {
    public NotATT54016Mode(UserException ue) {
        super(ue);
    }
}

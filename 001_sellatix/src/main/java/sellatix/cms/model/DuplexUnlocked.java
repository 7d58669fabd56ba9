package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplexUnlocked: duplex unlocked.
 */
public class DuplexUnlocked extends CTCUserException {
    public DuplexUnlocked(UserException ue) {
        super(ue);
    }
}

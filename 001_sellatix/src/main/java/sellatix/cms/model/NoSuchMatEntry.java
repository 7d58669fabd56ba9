package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchMatEntry: no such mat entry.
 */
public class NoSuchMatEntry extends CTCUserException {
    public NoSuchMatEntry(UserException ue) {
        super(ue);
    }
}

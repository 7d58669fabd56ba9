package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidClockSource: invalid clock source.
 */
public class InvalidClockSource extends CTCUserException {
    public InvalidClockSource(UserException ue) {
        super(ue);
    }
}

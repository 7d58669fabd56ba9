package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidMaxFrameSize: invalid max frame size.
 */
public class InvalidMaxFrameSize extends CTCUserException {
    public InvalidMaxFrameSize(UserException ue) {
        super(ue);
    }
}

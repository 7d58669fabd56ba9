package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidQuality: invalid quality.
 */
public class InvalidQuality extends CTCUserException {
    public InvalidQuality(UserException ue) {
        super(ue);
    }
}

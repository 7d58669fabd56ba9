package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidSampleType: invalid sample type.
 */
public class InvalidSampleType extends CTCUserException {
    public InvalidSampleType(UserException ue) {
        super(ue);
    }
}

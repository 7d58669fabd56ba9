package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidWaterMarkValue: invalid water mark value.
 */
public class InvalidWaterMarkValue extends CTCUserException {
    public InvalidWaterMarkValue(UserException ue) {
        super(ue);
    }
}

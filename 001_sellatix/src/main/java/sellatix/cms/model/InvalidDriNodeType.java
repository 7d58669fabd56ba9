package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidDriNodeType: invalid dri node type.
 */
public class InvalidDriNodeType extends CTCUserException {
    public InvalidDriNodeType(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWrongParameters: wrong parameters.
 */
public class WrongParameters extends CTCUserException {
    public WrongParameters(UserException ue) {
        super(ue);
    }
}

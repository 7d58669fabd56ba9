package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWrongNodeSide: wrong node side.
 */
public class WrongNodeSide extends CTCUserException {
    public WrongNodeSide(UserException ue) {
        super(ue);
    }

    public WrongNodeSide(String message) {
        super(message);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchInterface, xWrongInterfaceType: wrong interface type.
 */
public class WrongInterfaceType extends CTCUserException {
    public WrongInterfaceType(UserException ue) {
        super(ue);
    }

    public WrongInterfaceType(String message) {
        super(message);
    }
}

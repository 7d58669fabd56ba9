package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchProperty: no such property.
 */
public class NoSuchProperty extends CTCUserException {
    public NoSuchProperty(UserException ue) {
        super(ue);
    }

    public NoSuchProperty(String message) {
        super(message);
    }
}

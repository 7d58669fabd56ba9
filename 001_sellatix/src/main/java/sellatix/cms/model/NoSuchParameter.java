package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchParameter: no such parameter.
 */
public class NoSuchParameter extends CTCUserException {
    public NoSuchParameter(UserException ue) {
        super(ue);
    }
}

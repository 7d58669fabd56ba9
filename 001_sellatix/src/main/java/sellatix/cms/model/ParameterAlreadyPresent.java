package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xParameterAlreadyPresent: parameter already present.
 */
public class ParameterAlreadyPresent extends CTCUserException {
    public ParameterAlreadyPresent(UserException ue) {
        super(ue);
    }
}

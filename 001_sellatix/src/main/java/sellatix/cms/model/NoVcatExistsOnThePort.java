package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoVcatExistsOnThePort: no vcat exists on the port.
 */
public class NoVcatExistsOnThePort extends CTCUserException {
    public NoVcatExistsOnThePort(UserException ue) {
        super(ue);
    }
}

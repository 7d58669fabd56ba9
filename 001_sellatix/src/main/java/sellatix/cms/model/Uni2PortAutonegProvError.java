package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUni2PortAutonegProvError: uni2 port autoneg prov error.
 */
public class Uni2PortAutonegProvError extends CTCUserException {
    public Uni2PortAutonegProvError(UserException ue) {
        super(ue);
    }
}

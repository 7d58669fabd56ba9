package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xCcatCircuitsExistsOnPort: ccat circuits exists on port.
 */
public class CcatCircuitsExistsOnPort extends CTCUserException {
    public CcatCircuitsExistsOnPort(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVcatExists: vcat exists.
 */
public class VcatExists extends CTCUserException {
    public VcatExists(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidVcatMode: invalid vcat mode.
 */
public class InvalidVcatMode extends CTCUserException {
    public InvalidVcatMode(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxRadiusServers: max radius servers exceeded.
 */
public class MaxRadiusServersExceededException extends CTCUserException {
    public MaxRadiusServersExceededException(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoConditionsToRun: no conditions to run.
 */
public class NoConditionsToRun extends CTCUserException {
    public NoConditionsToRun(UserException ue) {
        super(ue);
    }
}

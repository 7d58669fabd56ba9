package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoRollCondition: no roll condition.
 */
public class NoRollCondition extends CTCUserException {
    public NoRollCondition(UserException ue) {
        super(ue);
    }
}

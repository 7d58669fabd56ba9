package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xAnsNotRegulated: ans not regulated.
 */
public class AnsNotRegulated extends CTCUserException {
    public AnsNotRegulated(UserException ue) {
        super(ue);
    }
}

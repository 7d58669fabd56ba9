package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxMatEntries: max mat.
 */
public class MaxMAT extends CTCUserException {
    public MaxMAT(UserException ue) {
        super(ue);
    }
}

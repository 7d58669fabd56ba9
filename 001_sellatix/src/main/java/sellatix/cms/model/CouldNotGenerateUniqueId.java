package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xCouldNotGenerateUniqueId: could not generate unique id.
 */
public class CouldNotGenerateUniqueId extends CTCUserException {
    public CouldNotGenerateUniqueId(UserException ue) {
        super(ue);
    }
}

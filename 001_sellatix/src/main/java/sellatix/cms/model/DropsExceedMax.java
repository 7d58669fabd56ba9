package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDropsExceedMax: drops exceed max.
 */
public class DropsExceedMax extends CTCUserException {
    public DropsExceedMax(UserException ue) {
        super(ue);
    }
}

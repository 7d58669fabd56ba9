package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchVcat: no such vcat.
 */
public class NoSuchVcat extends CTCUserException {
    public NoSuchVcat(UserException ue) {
        super(ue);
    }
}

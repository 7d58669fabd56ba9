package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchStatsSeries: no such stats series.
 */
public class NoSuchStatsSeries extends CTCUserException {
    public NoSuchStatsSeries(UserException ue) {
        super(ue);
    }
}

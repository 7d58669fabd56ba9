package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchTdcEntry: no such tdc entry.
 */
public class NoSuchTdcEntry extends CTCUserException {
    public NoSuchTdcEntry(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchSampleIndex: no such sample index.
 */
public class NoSuchSampleIndex extends CTCUserException {
    public NoSuchSampleIndex(UserException ue) {
        super(ue);
    }
}

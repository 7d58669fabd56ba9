package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xTestAccessActive: test access active.
 */
public class TestAccessActive extends CTCUserException {
    public TestAccessActive(UserException ue) {
        super(ue);
    }
}

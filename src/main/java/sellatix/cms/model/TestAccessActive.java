package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: test access active (from IDL xTestAccessActive).
 */
public class TestAccessActive extends CTCUserException {
    public TestAccessActive(UserException ue) {
        super(ue);
    }
}

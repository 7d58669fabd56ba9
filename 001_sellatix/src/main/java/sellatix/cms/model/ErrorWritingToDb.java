package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xErrorWritingToDb: error writing to db.
 */
public class ErrorWritingToDb extends CTCUserException {
    public ErrorWritingToDb(UserException ue) {
        super(ue);
    }
}

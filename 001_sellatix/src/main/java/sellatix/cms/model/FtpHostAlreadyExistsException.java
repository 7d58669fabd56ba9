package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xFtpHostAlreadyExists: ftp host already exists.
 */
public class FtpHostAlreadyExistsException extends CTCUserException {
    public FtpHostAlreadyExistsException(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the CORBA UserException the node raised for an FTP host that already exists, so callers
 * can catch it by type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: ftp host already exists (from IDL xFtpHostAlreadyExists).
 */
public class FtpHostAlreadyExistsException extends CTCUserException {
    public FtpHostAlreadyExistsException(UserException ue) {
        super(ue);
    }
}

/*
 * Its single constructor passes the node's CORBA user exception to CTCUserException as it is.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: uni dir vcat not supported (from IDL xUniDirVcatNotSupported).
 */
public class UniDirVcatNotSupported extends CTCUserException {
    public UniDirVcatNotSupported(UserException ue) {
        super(ue);
    }
}

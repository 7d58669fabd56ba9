package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUniDirVcatNotSupported: uni dir vcat not supported.
 */
public class UniDirVcatNotSupported extends CTCUserException {
    public UniDirVcatNotSupported(UserException ue) {
        super(ue);
    }
}

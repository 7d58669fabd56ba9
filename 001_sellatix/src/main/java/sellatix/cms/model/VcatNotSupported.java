package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xVcatNotSupported: vcat not supported.
 */
public class VcatNotSupported extends CTCUserException {
    public VcatNotSupported(UserException ue) {
        super(ue);
    }
}

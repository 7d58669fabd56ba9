package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xAsymVcatNotSupported: asym vcat not supported.
 */
public class AsymVcatNotSupported extends CTCUserException {
    public AsymVcatNotSupported(UserException ue) {
        super(ue);
    }
}

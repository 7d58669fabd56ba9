package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xFeatureUnsupported: feature unsupported.
 */
public class FeatureUnsupported extends CTCUserException {
    public FeatureUnsupported(UserException ue) {
        super(ue);
    }

    public FeatureUnsupported(String message) {
        super(message);
    }
}

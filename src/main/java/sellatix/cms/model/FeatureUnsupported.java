package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: feature unsupported (from IDL xFeatureUnsupported).
 */
public class FeatureUnsupported extends CTCUserException {
    public FeatureUnsupported(UserException ue) {
        super(ue);
    }

    public FeatureUnsupported(String message) {
        super(message);
    }
}

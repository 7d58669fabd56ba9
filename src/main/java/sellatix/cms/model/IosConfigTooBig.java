package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports that the card's configuration is too big (from IDL xIosConfigTooBig).
 */
public class IosConfigTooBig extends CTCUserException {
    public IosConfigTooBig(UserException ue) {
        super(ue);
    }
}

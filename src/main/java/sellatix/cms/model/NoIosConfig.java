package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports that the card has no configuration (from IDL xNoIosConfig).
 */
public class NoIosConfig extends CTCUserException {
    public NoIosConfig(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoIosConfig: no ios config.
 */
public class NoIosConfig extends CTCUserException {
    public NoIosConfig(UserException ue) {
        super(ue);
    }
}

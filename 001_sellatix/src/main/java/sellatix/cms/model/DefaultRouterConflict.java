package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDefaultRouterConflict: default router conflict.
 */
public class DefaultRouterConflict extends CTCUserException {
    public DefaultRouterConflict(UserException ue) {
        super(ue);
    }
}

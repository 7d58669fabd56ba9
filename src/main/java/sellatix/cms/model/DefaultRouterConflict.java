/*
 * Its constructor gives the node's CORBA UserException to CTCUserException and keeps nothing else.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: default router conflict (from IDL xDefaultRouterConflict).
 */
public class DefaultRouterConflict extends CTCUserException {
    public DefaultRouterConflict(UserException ue) {
        super(ue);
    }
}

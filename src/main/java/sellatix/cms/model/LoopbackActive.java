/*
 * Wraps the node's loopback-active error as a client exception and passes the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: loopback active (from IDL xLoopbackActive).
 */
public class LoopbackActive extends CTCUserException {
    public LoopbackActive(UserException ue) {
        super(ue);
    }
}

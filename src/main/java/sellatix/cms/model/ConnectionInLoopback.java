/*
 * Wraps the node's CORBA UserException by handing it to CTCUserException and keeps no other state.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: connection in loopback (from IDL xConnectionInLoopback).
 */
public class ConnectionInLoopback extends CTCUserException {
    public ConnectionInLoopback(UserException ue) {
        super(ue);
    }
}

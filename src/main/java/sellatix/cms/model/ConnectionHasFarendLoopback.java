/*
 * Its one constructor hands the node's CORBA UserException unchanged to CTCUserException; the type
 * alone names the case.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: connection has farend loopback (from IDL
 * xConnectionHasFarendLoopback).
 */
public class ConnectionHasFarendLoopback extends CTCUserException {
    public ConnectionHasFarendLoopback(UserException ue) {
        super(ue);
    }
}

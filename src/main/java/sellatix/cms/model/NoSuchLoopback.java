/*
 * Exception built from a CORBA UserException, which goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the loopback does not exist (from IDL xNoSuchLoopback).
 */
public class NoSuchLoopback extends CTCUserException {
    public NoSuchLoopback(UserException ue) {
        super(ue);
    }
}

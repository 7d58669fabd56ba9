/*
 * Passes the node's CORBA UserException to CTCUserException and adds no fields.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: duplex locked (from IDL xDuplexLocked).
 */
public class DuplexLocked extends CTCUserException {
    public DuplexLocked(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the node's CORBA UserException; the constructor hands it unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: duplex unlocked (from IDL xDuplexUnlocked).
 */
public class DuplexUnlocked extends CTCUserException {
    public DuplexUnlocked(UserException ue) {
        super(ue);
    }
}

/*
 * Takes the CORBA UserException and hands it to CTCUserException without adding data.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: protect locked (from IDL xProtectLocked).
 */
public class ProtectLocked extends CTCUserException {
    public ProtectLocked(UserException ue) {
        super(ue);
    }
}

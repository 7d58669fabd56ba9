/*
 * Carries nothing of its own; its constructor passes the node's CORBA UserException up to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: could not generate unique id (from IDL xCouldNotGenerateUniqueId).
 */
public class CouldNotGenerateUniqueId extends CTCUserException {
    public CouldNotGenerateUniqueId(UserException ue) {
        super(ue);
    }
}

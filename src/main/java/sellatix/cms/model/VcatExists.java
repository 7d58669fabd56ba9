/*
 * Only wraps the node's CORBA exception as a CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vcat exists (from IDL xVcatExists).
 */
public class VcatExists extends CTCUserException {
    public VcatExists(UserException ue) {
        super(ue);
    }
}

/*
 * Carries the node's CORBA user exception, passed unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vcat not reconfigurable (from IDL xVcatNotReconfigurable).
 */
public class VcatNotReconfigurable extends CTCUserException {
    public VcatNotReconfigurable(UserException ue) {
        super(ue);
    }
}

/*
 * A checked wrapper around the node's IDL exception, which becomes its cause and its message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: blsr provisioned (from IDL xBlsrProvisioned).
 */
public class BlsrProvisioned extends CTCUserException {
    public BlsrProvisioned(UserException ue) {
        super(ue);
    }
}

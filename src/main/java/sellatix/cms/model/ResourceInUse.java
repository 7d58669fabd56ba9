/*
 * Checked exception wrapping the node's resource-in-use error, or built from a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: resource in use (from IDL xInUse).
 */
public class ResourceInUse extends CTCUserException {
    public ResourceInUse(UserException ue) {
        super(ue);
    }

    public ResourceInUse(String message) {
        super(message);
    }
}

/*
 * Model-level error for an object the node cannot find. It is built from the node's CORBA user
 * exception or from a text message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: obj not found (from IDL xObjectNotFound).
 */
public class ObjNotFound extends CTCUserException {
    public ObjNotFound(UserException ue) {
        super(ue);
    }

    public ObjNotFound(String message) {
        super(message);
    }
}

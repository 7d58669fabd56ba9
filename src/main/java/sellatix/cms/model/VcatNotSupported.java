/*
 * Only wraps the node's exception; there is no message-only constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: vcat not supported (from IDL xVcatNotSupported).
 */
public class VcatNotSupported extends CTCUserException {
    public VcatNotSupported(UserException ue) {
        super(ue);
    }
}

/*
 * Extends CTCRuntimeException, not CTCUserException like the other node errors here, and wraps the
 * node's exception.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: unsupported alarm (from IDL xUnsupportedAlarm).
 */
public class UnsupportedAlarm extends CTCRuntimeException {
    public UnsupportedAlarm(UserException ue) {
        super(ue);
    }
}

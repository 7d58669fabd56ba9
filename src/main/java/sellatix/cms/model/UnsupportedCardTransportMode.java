/*
 * A CTCUserException subtype that only forwards the node's CORBA user exception to its superclass.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: unsupported card transport mode (from IDL
 * xUnsupportedTransportMode).
 */
public class UnsupportedCardTransportMode extends CTCUserException {
    public UnsupportedCardTransportMode(UserException ue) {
        super(ue);
    }
}

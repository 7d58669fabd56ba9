/*
 * Keeps the IDL exception the node raised as its cause, so the original error stays reachable.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: bridge and roll not supported (from IDL
 * xBridgeAndRollNotSupported).
 */
public class BridgeAndRollNotSupported extends CTCUserException {
    public BridgeAndRollNotSupported(UserException ue) {
        super(ue);
    }
}

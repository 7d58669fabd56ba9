/*
 * Only wraps the node's CORBA exception; no message constructor is offered.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: unable switch mode (from IDL xUnableSwitchMode).
 */
public class UnableSwitchMode extends CTCUserException {
    public UnableSwitchMode(UserException ue) {
        super(ue);
    }
}

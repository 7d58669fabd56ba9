/*
 * Wraps the node's CORBA user exception and adds no state of its own.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: update in progress (from IDL xUpdateInProgress).
 */
public class UpdateInProgress extends CTCUserException {
    public UpdateInProgress(UserException ue) {
        super(ue);
    }
}

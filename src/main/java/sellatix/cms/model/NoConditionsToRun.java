/*
 * Wraps the CORBA UserException the node raised in the model's own CTCUserException type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: no conditions to run (from IDL xNoConditionsToRun).
 */
public class NoConditionsToRun extends CTCUserException {
    public NoConditionsToRun(UserException ue) {
        super(ue);
    }
}

/*
 * Exception that takes the node's CORBA UserException and passes it, unaltered, to the
 * CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: no roll condition (from IDL xNoRollCondition).
 */
public class NoRollCondition extends CTCUserException {
    public NoRollCondition(UserException ue) {
        super(ue);
    }
}

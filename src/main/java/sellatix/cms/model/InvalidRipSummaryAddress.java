/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected RIP summary
 * address surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the rip summary address is invalid (from IDL xInvalidRipSummaryAddress).
 */
public class InvalidRipSummaryAddress extends CTCUserException {
    public InvalidRipSummaryAddress(UserException ue) {
        super(ue);
    }
}

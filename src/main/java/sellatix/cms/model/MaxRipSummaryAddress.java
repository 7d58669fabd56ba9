/*
 * Wraps the node's error for the RIP summary address limit, passing the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of rip summary address is reached (from IDL xMaxRipSummaryAddress).
 */
public class MaxRipSummaryAddress extends CTCUserException {
    public MaxRipSummaryAddress(UserException ue) {
        super(ue);
    }
}

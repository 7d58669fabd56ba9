/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected OSPF range
 * address surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the ospf range address is invalid (from IDL xInvalidOspfRangeAddress).
 */
public class InvalidOspfRangeAddress extends CTCUserException {
    public InvalidOspfRangeAddress(UserException ue) {
        super(ue);
    }
}

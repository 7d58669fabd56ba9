/*
 * Wraps the node's error for the OSPF area range limit, passing the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of ospf area ranges is reached (from IDL xMaxOspfAreaRanges).
 */
public class MaxOspfAreaRanges extends CTCUserException {
    public MaxOspfAreaRanges(UserException ue) {
        super(ue);
    }
}

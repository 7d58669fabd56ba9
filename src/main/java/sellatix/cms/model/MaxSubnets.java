/*
 * Wraps the node's error for the subnet limit, passing the IDL exception to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of subnets is reached (from IDL xMaxSubnets).
 */
public class MaxSubnets extends CTCUserException {
    public MaxSubnets(UserException ue) {
        super(ue);
    }
}

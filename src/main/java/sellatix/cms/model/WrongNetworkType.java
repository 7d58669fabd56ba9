/*
 * Built from the CORBA UserException the node raised, handed unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the network type is wrong for the request (from IDL xWrongNetworkType).
 */
public class WrongNetworkType extends CTCUserException {
    public WrongNetworkType(UserException ue) {
        super(ue);
    }
}

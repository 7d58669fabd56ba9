/*
 * Exception that wraps a CORBA UserException by passing it to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the subnet does not exist (from IDL xNoSuchSubnet).
 */
public class NoSuchSubnet extends CTCUserException {
    public NoSuchSubnet(UserException ue) {
        super(ue);
    }
}

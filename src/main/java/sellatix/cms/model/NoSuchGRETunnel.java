/*
 * Exception that takes a CORBA UserException and passes it unchanged to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the gre tunnel does not exist (from IDL xNoSuchGreTunnel).
 */
public class NoSuchGRETunnel extends CTCUserException {
    public NoSuchGRETunnel(UserException ue) {
        super(ue);
    }
}

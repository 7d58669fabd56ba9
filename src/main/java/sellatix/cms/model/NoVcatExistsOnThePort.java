/*
 * Exception that takes the node's CORBA UserException and gives it, as it is, to the
 * CTCUserException constructor, with nothing added here.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: no vcat exists on the port (from IDL xNoVcatExistsOnThePort).
 */
public class NoVcatExistsOnThePort extends CTCUserException {
    public NoVcatExistsOnThePort(UserException ue) {
        super(ue);
    }
}

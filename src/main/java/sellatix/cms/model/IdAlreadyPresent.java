/*
 * Turns a CORBA user exception from the node into a typed model exception by handing it whole to
 * the CTCUserException constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: id already present (from IDL xIdAlreadyPresent).
 */
public class IdAlreadyPresent extends CTCUserException {
    public IdAlreadyPresent(UserException ue) {
        super(ue);
    }
}

/*
 * Wraps the CORBA UserException raised for this case so callers can catch it by type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: parameter already present (from IDL xParameterAlreadyPresent).
 */
public class ParameterAlreadyPresent extends CTCUserException {
    public ParameterAlreadyPresent(UserException ue) {
        super(ue);
    }
}

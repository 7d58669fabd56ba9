/*
 * Wraps the CORBA UserException the node raised for an empty AAA server list, so callers can catch
 * this case by its own type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: empty aaa server list (from IDL xEmptyAaaServerList).
 */
public class EmptyAaaServerListException extends CTCUserException {
    public EmptyAaaServerListException(UserException ue) {
        super(ue);
    }
}

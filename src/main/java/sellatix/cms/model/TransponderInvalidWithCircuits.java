/*
 * A CTCUserException subtype whose only constructor hands the node's CORBA user exception to the
 * superclass.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: transponder invalid with circuits (from IDL
 * xTransponderInvalidWithCircuits).
 */
public class TransponderInvalidWithCircuits extends CTCUserException {
    public TransponderInvalidWithCircuits(UserException ue) {
        super(ue);
    }
}

/*
 * Exception whose only constructor hands a CORBA UserException to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the stats id does not exist (from IDL xNoSuchStatsId).
 */
public class NoSuchStatsId extends CTCUserException {
    public NoSuchStatsId(UserException ue) {
        super(ue);
    }
}

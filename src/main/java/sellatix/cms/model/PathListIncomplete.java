/*
 * Its single constructor takes the CORBA UserException and passes it to CTCUserException
 * unchanged.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: path list incomplete (from IDL xPathListIncomplete).
 */
public class PathListIncomplete extends CTCUserException {
    public PathListIncomplete(UserException ue) {
        super(ue);
    }
}

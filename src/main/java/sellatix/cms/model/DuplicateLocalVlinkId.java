/*
 * Its one constructor forwards the node's CORBA UserException unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the local vlink id already exists (from IDL xDuplicateLocalVlinkId).
 */
public class DuplicateLocalVlinkId extends CTCUserException {
    public DuplicateLocalVlinkId(UserException ue) {
        super(ue);
    }
}

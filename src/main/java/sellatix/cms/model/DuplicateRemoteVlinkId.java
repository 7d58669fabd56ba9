/*
 * Adds no state; the node's CORBA UserException goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the remote vlink id already exists (from IDL xDuplicateRemoteVlinkId).
 */
public class DuplicateRemoteVlinkId extends CTCUserException {
    public DuplicateRemoteVlinkId(UserException ue) {
        super(ue);
    }
}

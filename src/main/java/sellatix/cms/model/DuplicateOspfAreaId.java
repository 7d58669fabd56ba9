/*
 * Its only constructor hands the node's CORBA UserException to CTCUserException unchanged.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the ospf area id already exists (from IDL xDuplicateOspfAreaId).
 */
public class DuplicateOspfAreaId extends CTCUserException {
    public DuplicateOspfAreaId(UserException ue) {
        super(ue);
    }
}

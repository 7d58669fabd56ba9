/*
 * Its one constructor forwards the node's CORBA UserException to CTCUserException and adds no
 * fields.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: duplicated patch cord (from IDL xDuplicatedPatchCord).
 */
public class DuplicatedPatchCord extends CTCUserException {
    public DuplicatedPatchCord(UserException ue) {
        super(ue);
    }
}

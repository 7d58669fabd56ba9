/*
 * Its only constructor hands the node's CORBA UserException to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: dcc back bone area (from IDL xDccBackBoneArea).
 */
public class DccBackBoneArea extends CTCUserException {
    public DccBackBoneArea(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDccBackBoneArea: dcc back bone area.
 */
public class DccBackBoneArea extends CTCUserException {
    public DccBackBoneArea(UserException ue) {
        super(ue);
    }
}

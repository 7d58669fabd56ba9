package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUpdateInProgress: update in progress.
 */
public class UpdateInProgress extends CTCUserException {
    public UpdateInProgress(UserException ue) {
        super(ue);
    }
}

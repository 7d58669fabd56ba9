package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBoardBusy: board busy error.
 */
public class BoardBusyError extends CTCUserException {
    public BoardBusyError(UserException ue) {
        super(ue);
    }
}

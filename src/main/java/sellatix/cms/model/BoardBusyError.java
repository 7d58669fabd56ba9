/*
 * Wraps the IDL exception, which becomes both the cause and the message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the card is busy (IDL xBoardBusy).
 */
public class BoardBusyError extends CTCUserException {
    public BoardBusyError(UserException ue) {
        super(ue);
    }
}

package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xUpsrSelectorPayloadMismatch: upsr selector payload mismatch.
 */
public class UpsrSelectorPayloadMismatch extends CTCUserException {
    public UpsrSelectorPayloadMismatch(UserException ue) {
        super(ue);
    }
}

/*
 * Its single constructor forwards the CORBA user exception the node raised to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: upsr selector payload mismatch (from IDL
 * xUpsrSelectorPayloadMismatch).
 */
public class UpsrSelectorPayloadMismatch extends CTCUserException {
    public UpsrSelectorPayloadMismatch(UserException ue) {
        super(ue);
    }
}

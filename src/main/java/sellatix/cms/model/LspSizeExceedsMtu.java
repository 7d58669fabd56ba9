/*
 * Wraps the node's error for an LSP larger than the MTU, passing the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: lsp size exceeds mtu (from IDL xLspSizeExceedsMtu).
 */
public class LspSizeExceedsMtu extends CTCUserException {
    public LspSizeExceedsMtu(UserException ue) {
        super(ue);
    }
}

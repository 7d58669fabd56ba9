package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xLspSizeExceedsMtu: lsp size exceeds mtu.
 */
public class LspSizeExceedsMtu extends CTCUserException {
    public LspSizeExceedsMtu(UserException ue) {
        super(ue);
    }
}

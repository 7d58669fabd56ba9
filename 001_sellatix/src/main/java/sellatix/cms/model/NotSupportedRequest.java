package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNotSupportedRequest: not supported request.
 */
public class NotSupportedRequest extends CTCUserException {
    public NotSupportedRequest(UserException ue) {
        super(ue);
    }
}

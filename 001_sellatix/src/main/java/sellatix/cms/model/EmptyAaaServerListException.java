package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xEmptyAaaServerList: empty aaa server list.
 */
public class EmptyAaaServerListException extends CTCUserException {
    public EmptyAaaServerListException(UserException ue) {
        super(ue);
    }
}
